/*
 * Loads the native ReactNativeNitroVadGgml library at most once per process. It logs success or
 * failure and rethrows any load error to the caller.
 */
package com.jalderix.nitro.vad_ggml

import android.util.Log

class ReactNativeNitroVadGgmlOnLoad {
    companion object {
        private const val TAG = "ReactNativeNitroVadGgmlOnLoad"
        /**
         * Set only after loadLibrary returns, so a failed load leaves it false and the next call
         * tries again.
         */
        private var didLoad = false
        @JvmStatic
        fun initializeNative() {
            if (didLoad) return
            try {
                Log.i(TAG, "Loading ReactNativeNitroVadGgml C++ library...")
                System.loadLibrary("ReactNativeNitroVadGgml")
                Log.i(TAG, "Successfully loaded ReactNativeNitroVadGgml C++ library!")
                didLoad = true
            } catch (e: Error) {
                Log.e(TAG, "Failed to load ReactNativeNitroVadGgml C++ library! Is it properly installed and linked? " +
                        "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
                // Rethrown so that callers such as the package constructor fail rather than run
                // without the library.
                throw e
            }
        }
    }
}
