package com.solrevo

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.jalderix.nitro.solrevo.SolreVoOnLoad

/**
 * SolreVo Package
 * Loads the native SolreVo library; provides no legacy modules.
 */
class SolreVoPackage : BaseReactPackage() {
    /**
     * Runs once, when the class is first initialized, so the native library is set up before React
     * calls any method below.
     */
    companion object {
        init {
            // Initialize the Nitro notifications with JNI
            SolreVoOnLoad.initializeNative()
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
