/*
 * Loads the native NitroTextRecognition library through initializeNative and records success in
 * didLoad, so later calls return immediately.
 */
package com.jalderix.nitro.textRecognition

import android.util.Log

/**
 * Loads the Nitro C++ `NitroTextRecognition` shared library once via `initializeNative()`.
 */
class NitroTextRecognitionOnLoad {
  companion object {
    private const val TAG = "NitroTextRecognitionOnLoad"

    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading NitroTextRecognition C++ library...")
        System.loadLibrary("NitroTextRecognition")
        Log.i(TAG, "Successfully loaded NitroTextRecognition C++ library!")

        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load NitroTextRecognition C++ library! Is it properly installed and linked? " +
                   "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        throw e;
      }
    }
  }
}
