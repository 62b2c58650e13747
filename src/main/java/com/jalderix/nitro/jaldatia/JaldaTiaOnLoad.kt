/*
 * Loads the JaldaTia native library once per process, logging the attempt and its outcome; a
 * failed load is logged and then rethrown, so the caller still sees the Error.
 */
package com.jalderix.nitro.jaldatia

import android.util.Log

@Suppress("KotlinJniMissingFunction", "ClassName")
class JaldaTiaOnLoad {
  companion object {
    private const val TAG = "JaldaTiaOnLoad"
    private var didLoad = false
    /**
     * Loads the native C++ library.
     * This will load the `JaldaTia` C++ library.
     */
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading JaldaTia C++ library...")
        System.loadLibrary("JaldaTia")
        Log.i(TAG, "Successfully loaded JaldaTia C++ library!")
        // Set only after loading succeeds, so a failed attempt leaves the guard false and can be
        // retried.
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load JaldaTia C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        throw e
      }
    }
  }
}
