/*
 * Registers NitroAudio with React Native as a package that reports module info but hands out no
 * module instance. It also loads the NitroAudio library when the class is initialized.
 */
package com.jalderix.nitro.audio

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo

import com.facebook.react.module.model.ReactModuleInfoProvider
import java.util.HashMap

class NitroAudioPackage : BaseReactPackage() {
  /**
   * The result is null for every name, so this package never supplies a module object.
   */
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? = null

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
    return ReactModuleInfoProvider {
      val moduleInfos: MutableMap<String, ReactModuleInfo> = HashMap()
      moduleInfos["NitroAudio"] = ReactModuleInfo(
        "NitroAudio",
        "NitroAudio",
        false,
        false,
        true,
        false,
        true
      )
      moduleInfos
    }
  }

  companion object {
    init {
      // This runs once, when the class is initialized. It does not go through NitroAudioOnLoad or
      // its didLoad flag.
      System.loadLibrary("NitroAudio")
    }
  }
}
