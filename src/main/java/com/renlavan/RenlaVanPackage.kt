/*
 * Exposes no React modules. getModule always returns null and the module info map is empty.
 */
package com.renlavan

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.jalderix.nitro.renlavan.RenlaVanOnLoad

class RenlaVanPackage : BaseReactPackage() {
  override fun getModule(
    name: String,
    reactContext: ReactApplicationContext
  ): NativeModule? = null

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider =
      ReactModuleInfoProvider { emptyMap() }

  companion object {
    /**
     * Runs once when the class is initialized, not once per instance, so the library is loaded
     * before any package object exists.
     */
    init {
      RenlaVanOnLoad.initializeNative()
    }
  }
}
