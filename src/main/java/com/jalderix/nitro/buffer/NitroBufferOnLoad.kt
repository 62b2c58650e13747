/*
 * Loads the NitroBuffer native library on the first successful initializeNative call and logs the
 * outcome. Any later call returns as soon as it sees didLoad set.
 */
package com.jalderix.nitro.buffer

import android.util.Log

class NitroBufferOnLoad {
  companion object {
    private const val TAG = "NitroBufferOnLoad"
    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      if (didLoad) {
        // Already loaded this lib
        return
      }
      try {
        Log.i(TAG, "Loading NitroBuffer C++ library...")
        System.loadLibrary("NitroBuffer")
        Log.i(TAG, "Successfully loaded NitroBuffer C++ library!")
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load NitroBuffer C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // Because the throw comes before didLoad is set, a failed load is reported to the caller
        // and a later call can try again.
        throw e
      }
    }
  }
}
