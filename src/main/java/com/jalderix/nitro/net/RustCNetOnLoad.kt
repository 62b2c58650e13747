package com.jalderix.nitro.net

import android.util.Log

/**
 * A class representing `RustCNetOnLoad`.
 *
 * `RustCNetOnLoad.initializeNative()` loads the native `RustCNet` library.
 */
@Suppress("ClassName")
class RustCNetOnLoad {
  companion object {
    private const val TAG = "RustCNetOnLoad"
    private var didLoad = false

    /**
     * Initializes the native part of "RustCNet".
     * This method is idempotent and can be called more than once.
     */
    @JvmStatic
    fun initializeNative() {
      // didLoad is set only after a successful load, so a failed attempt is retried on the next
      // call.
      if (didLoad) return
      try {
        Log.i(TAG, "Loading RustCNet C++ library...")
        System.loadLibrary("RustCNet")
        Log.i(TAG, "Successfully loaded RustCNet C++ library!")
        didLoad = true
      } catch (e: Error) {
        // UnsatisfiedLinkError is an Error, which is why Error is caught. It is logged and
        // rethrown, leaving didLoad false.
        Log.e(TAG, "Failed to load RustCNet C++ library! Is it properly installed and linked? " +
            "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        throw e
      }
    }
  }
}
