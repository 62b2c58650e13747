/*
 * Checks that NativeOPSQLiteSpec names its module OPSQLite and that its constants map is what a
 * subclass returns from getTypedExportedConstants. The anonymous subclass answers its other
 * members with fixed values.
 */
package com.op.sqlite

import com.facebook.react.bridge.BridgeReactContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeOPSQLiteSpecTest {
  @Test
  fun getConstantsReturnsTheImplementersConstants() {
    val constants = mapOf<String, Any>(
      "ANDROID_DATABASE_PATH" to "/data/db", "ANDROID_EXTERNAL_FILES_PATH" to "/sdcard/files",
      "ANDROID_FILES_PATH" to "/data/files", "IOS_DOCUMENT_PATH" to "", "IOS_LIBRARY_PATH" to "")
    val module = object : NativeOPSQLiteSpec(BridgeReactContext(RuntimeEnvironment.getApplication())) {
      override fun install() = true
      override fun moveAssetsDatabase(dbName: String, res: String) = true
      override fun getTypedExportedConstants() = constants
    }
    assertEquals("OPSQLite", module.name)
    // The test reads constants, not getTypedExportedConstants, so it checks the map passes through
    // unchanged.
    assertEquals(constants, module.constants)
  }
}
