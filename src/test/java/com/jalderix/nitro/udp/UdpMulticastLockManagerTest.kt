/*
 * Checks that UdpMulticastLockManager counts acquires and releases of the Wi-Fi multicast lock:
 * the lock stays held until the last matching release, and an unmatched release doesn't push the
 * count below zero. The package's modules are created with an application context first.
 */
package com.jalderix.nitro.udp

import android.net.wifi.WifiManager
import com.facebook.react.bridge.BridgeReactContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UdpMulticastLockManagerTest {
  @Test
  fun lockIsHeldUntilTheLastMembershipIsReleased() {
    val app = RuntimeEnvironment.getApplication()
    NitroUdpPackage().createNativeModules(BridgeReactContext(app))
    // get(null) reads the private static field multicastLock by reflection.
    val lock = UdpMulticastLockManager::class.java.getDeclaredField("multicastLock")
      .apply { isAccessible = true }.get(null) as WifiManager.MulticastLock

    UdpMulticastLockManager.release() // unmatched: the count stays at zero
    UdpMulticastLockManager.acquire()
    UdpMulticastLockManager.acquire()
    assertTrue(lock.isHeld)
    UdpMulticastLockManager.release()
    assertTrue(lock.isHeld)
    UdpMulticastLockManager.release()
    assertFalse(lock.isHeld)
  }
}
