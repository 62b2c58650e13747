/*
 * Registers no modules or view managers. Its only effect is to load the native library when an
 * instance is built.
 */
package com.jalderix.nitro.vad_ggml

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class ReactNativeNitroVadGgmlPackage : ReactPackage {
    init {
        // Runs on every construction, but initializeNative returns early after the first
        // successful load.
        ReactNativeNitroVadGgmlOnLoad.initializeNative()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = emptyList()
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
