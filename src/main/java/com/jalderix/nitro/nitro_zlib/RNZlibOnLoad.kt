package com.jalderix.nitro.nitro_zlib

import android.util.Log

class RNZlibOnLoad {
  companion object {
    private const val TAG = "RNZlibOnLoad"
    /**
     * Stays false after a failed load, so a later call tries again.
     */
    private var didLoad = false
    /**
     * Initializes the native part of "RNZlib".
     * This method is idempotent and can be called more than once.
     */
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading RNZlib C++ library...")
        System.loadLibrary("RNZlib")
        Log.i(TAG, "Successfully loaded RNZlib C++ library!")
        // Set only after loadLibrary returns, so a thrown Error never marks the library as loaded.
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load RNZlib C++ library! " +
          "Is it properly installed and linked? " +
          "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // Rethrown after logging so callers still see the load failure.
        throw e
      }
    }
  }
}
