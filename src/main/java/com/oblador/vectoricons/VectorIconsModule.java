/*
 * A React native module with no methods of its own; NAME is the module name that AppStartTest
 * expects both in the package's module info and on the module it hands back.
 */
package com.oblador.vectoricons;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * The native module behind the icon fonts, registered as "RNVectorIcons".
 */
public class VectorIconsModule extends ReactContextBaseJavaModule {
  public static final String NAME = "RNVectorIcons";

  public VectorIconsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }
}
