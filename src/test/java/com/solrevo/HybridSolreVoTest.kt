/*
 * Checks what HybridSolreVo answers on Android with no setup: every permission false, a badge
 * count still 0 after setBadgeCount(3), no delivered or initial notification, no remote
 * registration, and postLocalNotification returning the id it was given.
 */
package com.solrevo

import com.jalderix.nitro.solrevo.Notification
import com.jalderix.nitro.solrevo.NotificationPermissions
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HybridSolreVoTest {
  @Test
  fun answersTheAndroidDefaults() {
    val notifications = HybridSolreVo()
    val none = NotificationPermissions(false, false, false, false, false, false, false, false, false)
    assertEquals(none, notifications.checkPermissions().await())
    notifications.setBadgeCount(3.0)
    assertEquals(0.0, notifications.getBadgeCount().await(), 0.0)
    assertArrayEquals(emptyArray<Notification>(), notifications.getDeliveredNotifications().await())
    assertNull(notifications.getInitialNotification().await())
    assertEquals(false, notifications.isRegisteredForRemoteNotifications().await())
    val notification = Notification("n1", "Title", null, "Body", null, 1.0, null, "{}")
    assertEquals("id-7", notifications.postLocalNotification(notification, "id-7"))
  }
}
