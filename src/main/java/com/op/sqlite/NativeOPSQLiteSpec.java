/*
 * Declares the contract the OPSQLite module must implement: two blocking synchronous methods
 * callable from JavaScript, plus a typed constants map. getConstants takes the subclass's map and,
 * in debug or internal builds only, checks that its keys are exactly the five declared path
 * constants. It then returns that same map unchanged.
 */
package com.op.sqlite;

import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The abstract class extending ReactContextBaseJavaModule - combined with the TurboModule interface -
 * specifies the TurboModule API developers need to implement on Android.
 */
public abstract class NativeOPSQLiteSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "OPSQLite";

  public NativeOPSQLiteSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Blocking synchronous, so the JavaScript caller waits for the boolean result.
   */
  @DoNotStrip
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean install();
  @DoNotStrip
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean moveAssetsDatabase(String dbName, String res);
  protected abstract Map<String, Object> getTypedExportedConstants();
  @Override
  @DoNotStrip
  public final Map<String, Object> getConstants() {
    Map<String, Object> realConstants = getTypedExportedConstants();
    if (ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD) {
      Set<String> expectedConstants = new HashSet<>(Arrays.asList("ANDROID_DATABASE_PATH",
      "ANDROID_EXTERNAL_FILES_PATH",
      "ANDROID_FILES_PATH",
      "IOS_DOCUMENT_PATH",
      "IOS_LIBRARY_PATH"));
      // This set is empty, so every expected constant is required.
      Set<String> nullableConstants = new HashSet<>();
      // Detects extra keys. For example, a map holding ANDROID_FILES_PATH and FOO leaves {FOO} and
      // throws.
      Set<String> differenceFlow = new HashSet<>(realConstants.keySet());
      differenceFlow.removeAll(expectedConstants);
      differenceFlow.removeAll(nullableConstants);
      if (!differenceFlow.isEmpty()) {
        throw new IllegalStateException(String.format("Native Module Flow doesn't declare constants: %s", differenceFlow));
      }
      // Removing the real keys leaves any expected constant the subclass did not supply, and that
      // also throws. Only the local copy is changed.
      expectedConstants.removeAll(realConstants.keySet());
      if (!expectedConstants.isEmpty()) {
        throw new IllegalStateException(String.format("Native Module doesn't fill in constants: %s", expectedConstants));
      }
    }
    return realConstants;
  }
}
