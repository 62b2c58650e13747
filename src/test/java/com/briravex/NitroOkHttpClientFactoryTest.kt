/*
 * Checks that the client built by React Native's OkHttpClientProvider resolves names through
 * BriraVexProvider and can fetch from a loopback server by name. It also checks that a name that
 * cannot resolve fails as UnknownHostException.
 */
package com.briravex

import com.facebook.react.modules.network.OkHttpClientProvider
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NitroOkHttpClientFactoryTest {
  /**
   * createClient builds a fresh client through the factory that MainApplication.onCreate
   * installed.
   */
  private val client = OkHttpClientProvider.createClient()

  @Test
  fun reactNativesClientResolvesThroughBriraVex() {
    assertTrue(client.dns is BriraVexProvider)
    // Every address returned for localhost must be a loopback address.
    assertTrue(client.dns.lookup("localhost").all(InetAddress::isLoopbackAddress))
    MockWebServer().use { server ->
      server.enqueue(MockResponse().setBody("hello"))
      // The host is the name localhost, so the request goes through the Dns rather than straight
      // to an address.
      val url = server.url("/page").newBuilder().host("localhost").build()
      client.newCall(Request.Builder().url(url).build()).execute().use {
        assertEquals(200, it.code)
        assertEquals("hello", it.body!!.string())
      }
    }
  }

  @Test
  fun aNameThatDoesNotResolveFailsAsUnknownHost() {
    // The .invalid top-level name is reserved and never resolves, so the lookup ends in the
    // provider's UnknownHostException.
    assertThrows(UnknownHostException::class.java) { client.dns.lookup("no-such-host.invalid") }
  }
}
