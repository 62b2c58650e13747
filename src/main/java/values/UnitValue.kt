package values

/** The build's name for Kotlin's `Unit`. */
typealias UnitValue = Unit
