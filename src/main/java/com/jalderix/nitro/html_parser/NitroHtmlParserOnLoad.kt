/*
 * Loads the NitroHtmlParser native library through initializeNative and remembers success in
 * didLoad, so later calls return at once.
 */
package com.jalderix.nitro.html_parser

import android.util.Log
import kotlin.jvm.JvmStatic

internal class NitroHtmlParserOnLoad {
  companion object {
    private const val TAG = "NitroHtmlParserOnLoad"
    @JvmStatic
    private var didLoad = false
    @JvmStatic
    fun initializeNative() {
      // This flag is set only after loadLibrary returns, so a call after a failure tries again.
      if (didLoad) return
      try {
        Log.i(TAG, "Loading NitroHtmlParser C++ library...")
        System.loadLibrary("NitroHtmlParser")
        Log.i(TAG, "Successfully loaded NitroHtmlParser C++ library!")
        didLoad = true
      } catch (e: Error) {
        Log.e(TAG, "Failed to load NitroHtmlParser C++ library! Is it properly installed and linked? " +
              "Is the name correct? (see `CMakeLists.txt`, at `add_library(...)`)", e)
        // The error is logged and then rethrown, so the caller still sees the load failure.
        throw e
      }
    }
  }
}
