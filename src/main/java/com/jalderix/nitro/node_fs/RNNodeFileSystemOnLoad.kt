/*
 * Loads the RNNodeFileSystem native library on the first successful call; later calls return
 * immediately because the flag records that success.
 */
package com.jalderix.nitro.node_fs

import android.util.Log

@Suppress("KotlinJniMissingFunction", "ClassName")
class RNNodeFileSystemOnLoad {
  companion object {
    private const val TAG = "RNNodeFileSystemOnLoad"
    private var didLoad = false
    /**
     * Loads the native C++ library.
     * This will load the `RNNodeFileSystem` C++ library.
     */
    @JvmStatic
    fun initializeNative() {
      if (didLoad) return
      // An Error such as UnsatisfiedLinkError is caught only to log it with build hints, then
      // rethrown.
      try {
        Log.i(TAG, "Loading RNNodeFileSystem C++ library...")
        System.loadLibrary("RNNodeFileSystem")
        Log.i(TAG, "Successfully loaded RNNodeFileSystem C++ library!")
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load RNNodeFileSystem C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        throw e
      }
    }
  }
}
