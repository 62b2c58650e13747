/*
 * Loads the NitroPdf native library once, logging before and after, and rethrows any loading Error
 * after logging it with build hints.
 */
package com.jalderix.nitro.pdf

import android.util.Log

class NitroPdfOnLoad {
  companion object {
    private const val TAG = "NitroPdfOnLoad"
    private var didLoad = false
    /**
     * Loads the native C++ library.
     * This will load the `NitroPdf` C++ library.
     */
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading NitroPdf C++ library...")
        System.loadLibrary("NitroPdf")
        Log.i(TAG, "Successfully loaded NitroPdf C++ library!")
        // Only reached when loadLibrary returned, so a failure leaves the guard false for a retry.
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load NitroPdf C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        throw e
      }
    }
  }
}
