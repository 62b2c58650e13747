/*
 * Registers NitroTextRecognition with React Native. The native library is loaded when this class
 * is initialized, getModule creates no module, and the info provider describes a single module
 * named NitroTextRecognition.
 */
package com.jalderix.nitro.textRecognition

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import java.util.HashMap

/**
 * Represents the React Native package for `NitroTextRecognition`.
 */
class NitroTextRecognitionPackage: BaseReactPackage() {
  companion object {
    /**
     * This path loads the library directly rather than through NitroTextRecognitionOnLoad, so it
     * does not set that class's didLoad flag.
     */
    init {
      // Load NitroTextRecognition when this Package gets initialized
      System.loadLibrary("NitroTextRecognition")
    }
  }

  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? = null

  /**
   * Each call builds a fresh map holding one entry, whose key and name are both
   * NitroTextRecognition.
   */
  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider = ReactModuleInfoProvider {
    val moduleInfos: MutableMap<String, ReactModuleInfo> = HashMap()
    moduleInfos["NitroTextRecognition"] = ReactModuleInfo(
      "NitroTextRecognition",
      "NitroTextRecognition",
      false,
      false,
      true,
      false,
      true,
    )
    moduleInfos
  }
}
