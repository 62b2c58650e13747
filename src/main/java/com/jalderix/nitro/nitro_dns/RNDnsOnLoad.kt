package com.jalderix.nitro.nitro_dns

import android.util.Log

class RNDnsOnLoad {
  companion object {
    private const val TAG = "RNDnsOnLoad"
    /**
     * Stays false after a failed load, so a later call tries again.
     */
    private var didLoad = false
    /**
     * Initializes the native part of "RNDns".
     * This method is idempotent and can be called more than once.
     */
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading RNDns C++ library...")
        System.loadLibrary("RNDns")
        Log.i(TAG, "Successfully loaded RNDns C++ library!")
        // Set only after loadLibrary returns, so a thrown Error never marks the library as loaded.
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load RNDns C++ library! " +
          "Is it properly installed and linked? " +
          "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // Rethrown after logging so callers still see the load failure.
        throw e
      }
    }
  }
}
