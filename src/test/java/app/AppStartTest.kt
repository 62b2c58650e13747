/*
 * Checks, on a Robolectric MainApplication, that the package list answers React Native as expected
 * and that building modules loads each package's native library. It also checks that a failed
 * native load can be retried.
 */
package app

import org.robolectric.RuntimeEnvironment
import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.BridgeReactContext
import com.jalderix.nitro.jaldatia.JaldaTiaOnLoad
import com.oblador.vectoricons.VectorIconsModule
import host.ReactHost
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val context = BridgeReactContext(app)

  /**
   * /proc/self/maps lists every file mapped into the process, so a loaded .so shows up by its
   * path.
   */
  private fun loadedLibraries() = File("/proc/self/maps").readText()

  @Test
  fun packagesAnswerReactNativeAndLoadTheirLibraries() {
    val infos = app.packages.filterIsInstance<BaseReactPackage>()
      .flatMap { it.getReactModuleInfoProvider().getReactModuleInfos().toList() }
    // Each key in the info map must equal the name inside its info.
    infos.forEach { (key, info) -> assertEquals(key, info.name) }
    assertEquals(setOf("NitroAudio", "NitroBuffer", "NitroHtmlParser", "NitroPdf", "NitroTextRecognition", "RNVectorIcons"),
      infos.map { it.first }.toSet())

    val modules = app.packages.flatMap { ReactHost.modulesOf(it, context) }
    // Of all the packages, only the icons package hands back a module; the rest give none.
    assertEquals(listOf("RNVectorIcons"), modules.map { it.name })
    assertTrue(modules.single() is VectorIconsModule)
    // A name that no package knows gives null rather than an exception.
    app.packages.filterIsInstance<BaseReactPackage>().forEach { assertNull(it.getModule("Other", context)) }

    val maps = loadedLibraries()
    // Twelve libraries for the twelve packages other than the icons package; some names, such as
    // RNZlib and RustCUdp, match no package name.
    for (name in listOf("CalleRel", "NitroAudio", "NitroBuffer", "ReactNativeNitroGopGgml", "NitroHtmlParser", "RNZlib",
        "NitroPdf", "NitroTextRecognition", "RustCUdp", "ReactNativeNitroVadGgml", "RenlaVan", "SolreVo")) {
      assertTrue("lib$name.so is loaded", maps.contains("/lib$name.so"))
    }
  }

  @Test
  fun onLoadRetriesAfterAFailedLoadAndRethrows() {
    val library = File(System.getProperty("java.library.path"), "libJaldaTia.so")
    val hidden = File(library.path + ".hidden")
    // Hides the library so the first load must fail; the finally puts it back even when an
    // assertion fails.
    assertTrue(library.renameTo(hidden))
    try {
      assertThrows(UnsatisfiedLinkError::class.java) { JaldaTiaOnLoad.initializeNative() }
      assertTrue(!loadedLibraries().contains("/libJaldaTia.so"))
    } finally {
      hidden.renameTo(library)
    }
    // Called twice after the file is back: the first call loads the library, and the second must
    // not throw.
    JaldaTiaOnLoad.initializeNative()
    JaldaTiaOnLoad.initializeNative()
    assertTrue(loadedLibraries().contains("/libJaldaTia.so"))
  }
}
