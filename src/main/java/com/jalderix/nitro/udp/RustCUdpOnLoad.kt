/*
 * Loads the RustCUdp native library, and the didLoad flag turns later calls into no-ops once a
 * load has succeeded.
 */
package com.jalderix.nitro.udp

import android.util.Log

class RustCUdpOnLoad {
  companion object {
    private const val TAG = "RustCUdpOnLoad"

    @JvmStatic
    fun initializeNative() {
      if (didLoad) {
        // Already loaded!
        return
      }
      try {
        Log.i(TAG, "Loading RustCUdp C++ library...")
        System.loadLibrary("RustCUdp")
        Log.i(TAG, "Successfully loaded RustCUdp C++ library!")

        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load RustCUdp C++ library! Is it properly installed and linked? " +
                   "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        throw e
      }
    }

    private var didLoad = false
  }
}
