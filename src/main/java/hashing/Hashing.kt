package hashing

/** The build's name for `java.util.Arrays.hashCode`. */
object ArrayHashes {
  @JvmStatic fun hashOf(values: Array<Any?>): Int = java.util.Arrays.hashCode(values)
}

/** The build's name for `java.util.Arrays.deepHashCode`. */
object HashCodes {
  @JvmStatic fun deepHashCode(values: Array<Any?>): Int = java.util.Arrays.deepHashCode(values)
}
