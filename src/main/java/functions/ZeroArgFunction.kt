package functions

/** The build's name for Kotlin's `() -> R`. */
typealias ZeroArgFunction<R> = () -> R
