/*
 * Loads the ReactNativeNitroGopGgml native library when initializeNative is first called. Repeat
 * calls do nothing once that load has succeeded.
 */
package com.jalderix.nitro.gop_ggml

import android.util.Log

class ReactNativeNitroGopGgmlOnLoad {
  companion object {
    private const val TAG = "ReactNativeNitroGopGgmlOnLoad"
    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      if (didLoad) {
        // Already loaded this lib
        return
      }
      try {
        Log.i(TAG, "Loading ReactNativeNitroGopGgml C++ library...")
        System.loadLibrary("ReactNativeNitroGopGgml")
        Log.i(TAG, "Successfully loaded ReactNativeNitroGopGgml C++ library!")
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load ReactNativeNitroGopGgml C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // A load failure is logged and then propagated, and didLoad stays false, so a later call
        // retries the load.
        throw e
      }
    }
  }
}
