/*
 * Loads the RNNodeCrypto native library at most once after a success: the early return skips
 * reloading, and any Error from loading is logged with build hints and rethrown to the caller.
 */
package com.jalderix.nitro.node_crypto

import android.util.Log

@Suppress("KotlinJniMissingFunction", "ClassName")
class RNNodeCryptoOnLoad {
  companion object {
    private const val TAG = "RNNodeCryptoOnLoad"
    private var didLoad = false
    /**
     * Loads the native C++ library.
     * This will load the `RNNodeCrypto` C++ library.
     */
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      try {
        Log.i(TAG, "Loading RNNodeCrypto C++ library...")
        System.loadLibrary("RNNodeCrypto")
        Log.i(TAG, "Successfully loaded RNNodeCrypto C++ library!")
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load RNNodeCrypto C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // Rethrown without setting the flag, so a later call tries loading again.
        throw e
      }
    }
  }
}
