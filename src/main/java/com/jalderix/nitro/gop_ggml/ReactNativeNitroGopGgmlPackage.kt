/*
 * Supplies a React Native package with no native modules and no view managers. Its one effect is
 * that building an instance loads the ReactNativeNitroGopGgml library through initializeNative.
 */
package com.jalderix.nitro.gop_ggml

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ReactNativeNitroGopGgmlPackage : ReactPackage {
  init {
    ReactNativeNitroGopGgmlOnLoad.initializeNative()
  }

  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
    return emptyList()
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
    return emptyList()
  }
}
