package annotations

/** The build's name for fbjni's keep marker: code reached only from native code is kept. */
typealias MarkerAnnotation = com.facebook.proguard.annotations.DoNotStrip
