/*
 * Loads the RNHttpServer native library once and logs each attempt, so repeated calls after a
 * success do nothing.
 */
package com.jalderix.nitro.http_server

import android.util.Log

class RNHttpServerOnLoad {
    companion object {
        private const val TAG = "RNHttpServerOnLoad"

        private var didLoad = false
        @JvmStatic
        fun initializeNative() {
            // A failed load leaves didLoad false, so a later call tries again.
            if (didLoad) return
            try {
                Log.i(TAG, "Loading RNHttpServer C++ library...")
                System.loadLibrary("RNHttpServer")
                Log.i(TAG, "Successfully loaded RNHttpServer C++ library!")
                // Set only after loadLibrary returns normally.
                didLoad = true
            } catch (e: Error) {
                Log.e(TAG, "Failed to load RNHttpServer C++ library! Is it properly installed and linked? " +
                        "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
                throw e
            }
        }
    }
}
