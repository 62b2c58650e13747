/*
 * Wraps System.loadLibrary for SolreVo with logging; a load Error is logged with hints and
 * rethrown, and calls after a success return early.
 */
package com.jalderix.nitro.solrevo

import android.util.Log

/**
 * Loads the SolreVo C++ library, at most once.
 */
class SolreVoOnLoad {
  companion object {
    private const val TAG = "SolreVoOnLoad"
    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading SolreVo C++ library...")
        System.loadLibrary("SolreVo")
        Log.i(TAG, "Successfully loaded SolreVo C++ library!")
        // Set only after a successful load, so a failed attempt leaves it false and a later call
        // tries again.
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load SolreVo C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        throw e
      }
    }
  }
}
