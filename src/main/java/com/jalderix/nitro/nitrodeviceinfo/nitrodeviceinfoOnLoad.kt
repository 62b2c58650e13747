/*
 * Loads the nitrodeviceinfo native library once per process, logging each attempt; a load Error is
 * logged and rethrown.
 */
package com.jalderix.nitro.nitrodeviceinfo

import android.util.Log

class nitrodeviceinfoOnLoad {
  companion object {
    private const val TAG = "nitrodeviceinfoOnLoad"
    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading nitrodeviceinfo C++ library...")
        System.loadLibrary("nitrodeviceinfo")
        Log.i(TAG, "Successfully loaded nitrodeviceinfo C++ library!")
        // Set only after loadLibrary returns, so a failed load leaves it false and a later call
        // tries again.
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load nitrodeviceinfo C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        throw e
      }
    }
  }
}
