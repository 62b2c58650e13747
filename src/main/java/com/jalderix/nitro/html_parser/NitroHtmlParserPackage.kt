package com.jalderix.nitro.html_parser

import com.facebook.react.a0_2
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo

import java.util.HashMap

import modules.ModuleInfoProvider

class NitroHtmlParserPackage : a0_2() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
    // Always returns null, so this package never creates a module instance here.
    return null;
  }

  override fun getReactModuleInfoProvider() = ModuleInfoProvider {
    val moduleInfos: MutableMap<String, ReactModuleInfo> = HashMap()
    // The map key and both name arguments use the same string.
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
     * Runs once, when the companion is first initialised; a load failure is thrown there.
     */
    init {
      System.loadLibrary("NitroHtmlParser")
    }
  }
}
