/*
 * Registers a package that advertises a NitroPdf TurboModule entry through its info provider,
 * while getModule returns null for every name; its companion loads the NitroPdf native library
 * when the class is first initialized.
 */
package com.jalderix.nitro.pdf

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider

class NitroPdfPackage : BaseReactPackage() {

  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? = null

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider = ReactModuleInfoProvider {
    val map = HashMap<String, ReactModuleInfo>()
    map["NitroPdf"] = ReactModuleInfo(
        "NitroPdf",
        "NitroPdf",
        false, // canOverrideExistingModule
        false, // needsEagerInit
        true, // hasConstants
        false, // isCxxModule
        true // isTurboModule
    )
    map
  }

  companion object {
    init {
      // Runs once on class initialization and does not consult the guard in NitroPdfOnLoad.
      System.loadLibrary("NitroPdf")
    }
  }
}
