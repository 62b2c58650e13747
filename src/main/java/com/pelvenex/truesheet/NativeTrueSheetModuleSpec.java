/*
 * Declares the native module that JavaScript calls to present, dismiss, resize and route back
 * presses to sheets identified by a numeric ref. Subclasses implement every operation and must
 * settle the Promise passed with each call.
 */
package com.pelvenex.truesheet;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

public abstract class NativeTrueSheetModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * Returned by getName, so JavaScript finds the module under this name.
   */
  public static final String NAME = "TrueSheetModule";

  public NativeTrueSheetModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Ref and index arrive as double because JavaScript numbers cross the bridge that way, so
   * implementations convert them before use.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void presentByRef(double ref, double index, boolean animated, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void dismissByRef(double ref, boolean animated, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void dismissStackByRef(double ref, boolean animated, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void dismissAll(boolean animated, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void resizeByRef(double ref, double index, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void handleBackPress(double ref, Promise promise);
}
