/*
 * Loads the CalleRel native library once per process through initializeNative. A success sets a
 * flag, and later calls then return early.
 */
package com.jalderix.nitro.callerel

import android.util.Log

class CalleRelOnLoad {
  companion object {
    private const val TAG = "CalleRelOnLoad"
    private var didLoad = false
    /**
     * Initializes the native CalleRel module. Does nothing if it is already loaded.
     */
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading CalleRel C++ library...")
        System.loadLibrary("CalleRel")
        Log.i(TAG, "Successfully loaded CalleRel C++ library!")
        // This is set only after loadLibrary returns. After a failure it stays false, so the next
        // call tries again.
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load CalleRel C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // Rethrowing hands the Error, such as UnsatisfiedLinkError, back to the caller.
        throw e
      }
    }
  }
}
