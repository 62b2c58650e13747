/*
 * Loads the RenlaVan native library once per process through initializeNative. A success sets a
 * flag, and later calls then return early.
 */
package com.jalderix.nitro.renlavan

import android.util.Log

class RenlaVanOnLoad {
  companion object {
    private const val TAG = "RenlaVanOnLoad"
    private var didLoad = false
    /**
     * Initializes the native RenlaVan module. Does nothing if it is already loaded.
     */
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading RenlaVan C++ library...")
        System.loadLibrary("RenlaVan")
        Log.i(TAG, "Successfully loaded RenlaVan C++ library!")
        // This is set only after loadLibrary returns. After a failure it stays false, so the next
        // call tries again.
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load RenlaVan C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // The Error is rethrown after logging, so the caller sees the failure.
        throw e
      }
    }
  }
}
