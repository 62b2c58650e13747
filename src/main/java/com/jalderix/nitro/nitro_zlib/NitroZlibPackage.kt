/*
 * Registers no React modules (getModule always returns null and the module map is empty); its role
 * is loading RNZlib when the class initializes.
 */
package com.jalderix.nitro.nitro_zlib

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider

class NitroZlibPackage : BaseReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? = null

  override fun getReactModuleInfoProvider(): ReactModuleInfoProvider = ReactModuleInfoProvider { emptyMap() }

  companion object {
    init {
      // A load failure here surfaces as ExceptionInInitializerError.
      System.loadLibrary("RNZlib")
    }
  }
}
