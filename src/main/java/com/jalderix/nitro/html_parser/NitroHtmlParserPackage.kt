/*
 * Registers NitroHtmlParser as a React package. It reports module info under that name but
 * supplies no NativeModule object.
 */
package com.jalderix.nitro.html_parser

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo

import com.facebook.react.module.model.ReactModuleInfoProvider
import java.util.HashMap

class NitroHtmlParserPackage : BaseReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    // This returns null for every name, so the package never builds a module here.
    return null;
  }

  override fun getReactModuleInfoProvider() = ReactModuleInfoProvider {
    val moduleInfos: MutableMap<String, ReactModuleInfo> = HashMap()
    // This single entry is the only module info the provider returns.
    moduleInfos["NitroHtmlParser"] = ReactModuleInfo(
      "NitroHtmlParser",
      "NitroHtmlParser",
      false,
      false,
      true,
      false,
      true
    )
    moduleInfos
  }

  companion object {
    /**
     * This runs when the companion object is first initialized and loads the native library
     * separately from NitroHtmlParserOnLoad.
     */
    init {
      System.loadLibrary("NitroHtmlParser")
    }
  }
}
