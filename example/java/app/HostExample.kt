/*
 * Runs the app's native pieces in order on one Robolectric application, printing what each returns
 * and asserting nothing. packages() asks each React package for its module info and modules;
 * NitroModules then gets the shared BridgeReactContext before any hybrid object is built. Each
 * later step drives one hybrid object the way JS would. Every step finishes before the next
 * starts: promises are awaited from plain code, and the ASR and audio steps poll against deadlines
 * for their asynchronous callbacks.
 */
package app

import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.modules.network.OkHttpClientProvider
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.audio.AudioConvertOptions
import com.jalderix.nitro.audio.HybridAudio
import com.jalderix.nitro.pdf.HybridPdf
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.renlavan.AsrState
import com.jalderix.nitro.renlavan.DoubaoAsrRecognizer
import com.jalderix.nitro.renlavan.DoubaoConfig
import com.jalderix.nitro.renlavan.HybridRenlaVan
import com.jalderix.nitro.solrevo.Notification
import com.solrevo.HybridSolreVo
import host.AsrServiceStandIn
import host.MediaTrack
import host.ReactHost
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The host example: plays React Native's, Nitro's and the JS side's part around the app's start,
 * on Robolectric's Android. Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
  /**
   * Robolectric builds the application class the manifest names, so this cast fails at
   * construction unless that class is MainApplication, whose packages and filesDir the steps use.
   */
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  /**
   * One context serves the package step, NitroModules and HybridPdf.
   */
  private val context = BridgeReactContext(app)

  @Test
  fun run() {
    packages()
    // Set after packages(), which passes the context directly, and before the first hybrid object
    // is built below.
    NitroModules.applicationContext = context
    notifications()
    speechRecognition()
    networking()
    pdf()
    audio()
  }

  /** React Native takes the package list, asks each package for its module info and modules. */
  private fun packages() {
    println("== React packages")
    for (reactPackage in app.packages) {
      // A package that is not a BaseReactPackage has no info provider here, so it prints "-"
      // instead of a key set.
      val infos = (reactPackage as? com.facebook.react.BaseReactPackage)?.getReactModuleInfoProvider()?.getReactModuleInfos()?.keys
      val modules = ReactHost.modulesOf(reactPackage, context).map { it.name }
      println("${reactPackage.javaClass.simpleName}: module info ${infos ?: "-"}, modules $modules")
    }
  }

  /** JS calls the notification API through Nitro. */
  private fun notifications() {
    println("== Notifications")
    val notifications = HybridSolreVo()
    // await() is called from plain, non-suspending code, so each line holds the test thread until
    // its value is there.
    println("permissions: ${notifications.checkPermissions().await()}")
    println("badge count: ${notifications.getBadgeCount().await()}")
    println("delivered: ${notifications.getDeliveredNotifications().await().toList()}")
    println("initial: ${notifications.getInitialNotification().await()}")
    println("registered for remote: ${notifications.isRegisteredForRemoteNotifications().await()}")
    val notification = Notification("greeting", "Hello", null, "From the host example", null, null, null, "{}")
    println("posted local notification id: ${notifications.postLocalNotification(notification, "greeting-1")}")
  }

  /** JS streams 300 ms of a tone to the ASR service (its stand-in on loopback), then an encoder and a cipher. */
  private fun speechRecognition() {
    println("== Speech recognition")
    AsrServiceStandIn().use { service ->
      DoubaoAsrRecognizer.serviceUrl = service.url
      val asr = HybridRenlaVan()
      var frames = 0
      var ended = false
      asr.onTranscript { text, isFinal, parts -> println("transcript (final=$isFinal): $text, parts ${parts.map { it.start }}") }
      // ended only ever turns true, on the first IDLE or ERROR status, and that ends the wait
      // below.
      asr.onServiceStatusChanged { println("status: ${it.state}"); ended = ended || it.state == AsrState.IDLE || it.state == AsrState.ERROR }
      asr.onAudioData { frames++ }
      val key = ArrayBuffer.copy(ByteArray(16) { it.toByte() })
      asr.setDoubaoConfig(DoubaoConfig("example-app", "example-device", "example-token", "example-ticket", key))
      asr.start(null, null, null)
      // 4800 samples at the tone's 16000 Hz are 300 ms, or 9600 bytes.
      val tone = tone(4800)
      asr.appendAudioData(ArrayBuffer.copy(tone))
      asr.stop()
      val deadline = System.currentTimeMillis() + 10_000
      // Gives up after 10 s; the summary below prints either way, with whatever status was
      // reached.
      while (!ended && System.currentTimeMillis() < deadline) Thread.sleep(10)
      println("echoed frames: $frames, service status: ${asr.getServiceStatus().state}")

      // The first 640 bytes are 320 16-bit samples, 20 ms at 16000 Hz, matching the 320 passed
      // with them.
      val packet = asr.createEncoder(16000.0, 1.0, 32000.0).encode(ArrayBuffer.copy(tone.copyOf(640)), 320.0)
      println("opus packet: ${packet.size} bytes")
      // Uses the same 16-byte key as the config above.
      val cipher = asr.createCipher(key)
      println("cipher nonce: ${cipher.currentNonce.toByteArray().toHex()}, ciphertext of 'hello': " +
        cipher.encrypt(ArrayBuffer.copy("hello".toByteArray())).toByteArray().toHex())
    }
  }

  /**
   * Builds a 440 Hz sine at 16000 samples per second with amplitude 8000, as 16-bit little-endian
   * mono. For example, sample 10 is 8000 · sin(2π·440·10/16000) ≈ 8000 · 0.9877, which truncates
   * to 7901.
   */
  private fun tone(samples: Int): ByteArray {
    val buffer = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
    repeat(samples) { buffer.putShort((8000 * Math.sin(2 * Math.PI * 440 * it / 16000)).toInt().toShort()) }
    return buffer.array()
  }

  /**
   * %02x on a Byte prints its unsigned two-digit form, so -1 becomes ff and every byte gives
   * exactly two characters.
   */
  private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }

  /** React Native's networking takes its client and fetches a page from a loopback server. */
  private fun networking() {
    println("== Networking")
    // The provider builds this client through the factory that MainApplication.onCreate installed,
    // so its Dns is the one that factory sets.
    val client = OkHttpClientProvider.getOkHttpClient()
    println("DNS (${client.dns.javaClass.simpleName}) for localhost: ${client.dns.lookup("localhost")}")
    MockWebServer().use { server ->
      server.enqueue(MockResponse().setBody("<html>hello</html>"))
      // Swaps the server's address for the name localhost, so the connection is looked up through
      // the client's Dns.
      val url = server.url("/").newBuilder().host("localhost").build()
      client.newCall(Request.Builder().url(url).build()).execute().use {
        println("GET $url: ${it.code} ${it.body!!.string()}")
      }
    }
  }

  /** JS reads a PDF (one named on the command line, or a two-page one made here), saves a page as an image and splits it. */
  private fun pdf() {
    println("== PDF")
    // The system property wins; only without it is the two-page file written, replacing any file
    // from an earlier run.
    val source = System.getProperty("example.pdf")?.let(::File) ?: File(app.filesDir, "example.pdf").also { made ->
      org.apache.pdfbox.pdmodel.PDDocument().use { document ->
        for ((width, height) in listOf(595f to 842f, 842f to 595f)) {
          val page = org.apache.pdfbox.pdmodel.PDPage(org.apache.pdfbox.pdmodel.common.PDRectangle(width, height))
          document.addPage(page)
          // The filled square gives each page something to render.
          org.apache.pdfbox.pdmodel.PDPageContentStream(document, page).use { it.addRect(50f, 50f, 200f, 200f); it.fill() }
        }
        document.save(made)
      }
    }
    val pdf = HybridPdf(context)
    println("is PDF: ${pdf.isPdfUrl(source.path)}")
    println("pages: ${pdf.getPageCount(source.path).await()}, sizes: ${pdf.getPageSizes(source.path).await().toList()}")
    println("page 1 saved as ${pdf.savePageAsImage(source.path, 1.0).await()}")
    val split = File(app.filesDir, "example-split.pdf")
    pdf.splitPDFPages(source.path, split.path).await()
    println("split into ${pdf.getPageCount(split.path).await()} pages: ${pdf.getPageSizes(split.path).await().toList()}")
  }

  /** JS converts and decodes an audio file (one named on the command line, or a tone made here) and plays PCM. */
  private fun audio() {
    println("== Audio")
    // Without the property, writes one second of 44.1 kHz 16-bit stereo: 44100 frames of 4 bytes,
    // with the tone on the left and 0 on the right.
    val input = System.getProperty("example.audio")?.let(::File) ?: File(app.filesDir, "example.wav").apply {
      val pcm = ByteBuffer.allocate(44100 * 4).order(ByteOrder.LITTLE_ENDIAN)
      repeat(44100) { pcm.putShort((8000 * Math.sin(2 * Math.PI * 440 * it / 44100)).toInt().toShort()).putShort(0) }
      writeBytes(MediaTrack.wav(44100, 2, pcm.array()))
    }
    val audio = HybridAudio()
    println("durations of ${input.name}: ${audio.getTrackDurations(input.path)}")
    println("PCM at 16 kHz mono: ${audio.extractPCMAsync(input.path).await().size} bytes")
    val converted = File(app.filesDir, "example-converted.m4a")
    audio.convertAudio(input.path, converted.path, AudioConvertOptions(22050.0, 1.0, 64000.0)).await()
    println("converted to ${converted.name}: ${audio.getTrackDurations(converted.path)}")

    // Listener calls may come from other threads while the loop below reads this list.
    val events = java.util.concurrent.CopyOnWriteArrayList<String>()
    audio.addListener("example", "playback") { events += it.type }
    audio.initAudioPlayer(16000.0, 1.0, 200.0)
    // Waits a fixed time for the player, whereas HybridAudioTest.startPlayer polls until it
    // exists.
    Thread.sleep(200)
    // Extracted PCM is 16 kHz mono, the rate the player was set up with and the rate the MP3 below
    // is encoded at.
    val pcm = audio.extractPCMSync(input.path)
    audio.streamPCMData(pcm)
    audio.streamMP3Data(ArrayBuffer.copy(host.Mp3Encoder.encode(pcm.toByteArray(), 16000)))
    // Events posted to the main looper run only when it is idled, so the loop idles it every 10
    // ms, for up to 5 s, until playbackIdle arrives.
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + 5_000
    while ("playbackIdle" !in events && System.currentTimeMillis() < deadline) { looper.idle(); Thread.sleep(10) }
    // The sleep and a last idle let events that follow cleanup, such as playbackStopped in
    // HybridAudioTest, reach the list before it is printed.
    audio.cleanup()
    Thread.sleep(100)
    looper.idle()
    println("playback events: $events")
  }
}
