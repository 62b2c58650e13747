package com.callerel

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.jalderix.nitro.callerel.CalleRelOnLoad

/**
 * CalleRel Package
 * Loads the native CalleRel library; provides no legacy modules.
 */
class CalleRelPackage : BaseReactPackage() {
    /**
     * Runs once, when the class is first initialized, so the native library is set up before React
     * calls any method below.
     */
    companion object {
        init {
            // Initialize the Nitro audio record with JNI
            CalleRelOnLoad.initializeNative()
        }
    }

    /**
     * Every name yields null.
     */
    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        return null
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider = ReactModuleInfoProvider { emptyMap() }
}
