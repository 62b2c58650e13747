/*
 * Supplies the React package list the host reads, and at startup points React Native's
 * OkHttpClientProvider at NitroOkHttpClientFactory.
 */
package app

import android.app.Application
import com.briravex.NitroOkHttpClientFactory
import com.callerel.CalleRelPackage
import com.facebook.react.ReactPackage
import com.facebook.react.modules.network.OkHttpClientProvider
import com.jalderix.nitro.audio.NitroAudioPackage
import com.jalderix.nitro.buffer.NitroBufferPackage
import com.jalderix.nitro.gop_ggml.ReactNativeNitroGopGgmlPackage
import com.jalderix.nitro.html_parser.NitroHtmlParserPackage
import com.jalderix.nitro.nitro_zlib.NitroZlibPackage
import com.jalderix.nitro.pdf.NitroPdfPackage
import com.jalderix.nitro.textRecognition.NitroTextRecognitionPackage
import com.jalderix.nitro.udp.NitroUdpPackage
import com.jalderix.nitro.vad_ggml.ReactNativeNitroVadGgmlPackage
import com.oblador.vectoricons.VectorIconsPackage
import com.renlavan.RenlaVanPackage
import com.solrevo.SolreVoPackage

/** The app's start: React Native's networking gets its client factory, and the package list. */
class MainApplication : Application() {

  /** This part's React packages, as React Native's package list hands them to the host. */
  val packages: List<ReactPackage> by lazy {
    // Built once on first read, so every caller of this application gets the same package
    // instances; AppStartTest checks the module info and native libraries they bring.
    listOf(
      CalleRelPackage(),
      NitroAudioPackage(),
      NitroBufferPackage(),
      ReactNativeNitroGopGgmlPackage(),
      NitroHtmlParserPackage(),
      NitroZlibPackage(),
      NitroPdfPackage(),
      NitroTextRecognitionPackage(),
      NitroUdpPackage(),
      ReactNativeNitroVadGgmlPackage(),
      VectorIconsPackage(),
      RenlaVanPackage(),
      SolreVoPackage(),
    )
  }

  override fun onCreate() {
    super.onCreate()
    // Must run before anything asks OkHttpClientProvider for a client, because the provider keeps
    // the first client it builds; the tests see clients made by this factory.
    OkHttpClientProvider.setOkHttpClientFactory(NitroOkHttpClientFactory())
  }
}
