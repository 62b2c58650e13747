/*
 * Loads the NitroAudio native library through initializeNative, with a log line before and after,
 * and returns early once a load has succeeded.
 */
package com.jalderix.nitro.audio

import android.util.Log

class NitroAudioOnLoad {
  companion object {
    private const val TAG = "NitroAudioOnLoad"
    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      if (didLoad) {
        // Already loaded this lib
        return
      }
      try {
        Log.i(TAG, "Loading NitroAudio C++ library...")
        System.loadLibrary("NitroAudio")
        Log.i(TAG, "Successfully loaded NitroAudio C++ library!")
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load NitroAudio C++ library! Is it properly installed and linked? " +
                    "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // Rethrowing leaves didLoad false, so the caller sees the load failure and a later call
        // tries the load again.
        throw e
      }
    }
  }
}
