/*
 * Loads the NitroHaptics native library through initializeNative, logging before and after the
 * load.
 */
package com.jalderix.nitro.haptics

import android.util.Log
import kotlin.jvm.JvmStatic

internal class NitroHapticsOnLoad {
  companion object {
    private const val TAG = "NitroHapticsOnLoad"
    @JvmStatic
    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      // didLoad turns true only after a successful load, so a failed attempt leaves it false and a
      // later call tries again.
      if (didLoad) return
      try {
        Log.i(TAG, "Loading NitroHaptics C++ library...")
        System.loadLibrary("NitroHaptics")
        Log.i(TAG, "Successfully loaded NitroHaptics C++ library!")
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load NitroHaptics C++ library! Is it properly installed and linked? " +
              "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // The error is rethrown after logging, so callers still see the failure.
        throw e
      }
    }
  }
}
