/*
 * Exposes one native module, RNVectorIcons, to React Native on demand. getModule creates it only
 * for that exact name and returns null for any other name. The info provider describes the module
 * so the runtime knows of it before creating it.
 */
package com.oblador.vectoricons;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class VectorIconsPackage extends BaseReactPackage {

  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
     // A null name throws NullPointerException here.
     if (name.equals("RNVectorIcons")) {
         return new VectorIconsModule(reactContext);
     }
     else return null;
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    return () -> {
      final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
      // Only the final flag is set to true, and it marks the module as a TurboModule.
      boolean isTurboModule = true;
      moduleInfos.put(
              "RNVectorIcons",
              new ReactModuleInfo(
                      "RNVectorIcons",
                      "RNVectorIcons",
                      false,
                      false,
                      false,
                      false,
                      isTurboModule
      ));
      return moduleInfos;
    };
  }
}
