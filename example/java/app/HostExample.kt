package app

import com.facebook.react.bridge.BridgeReactContext
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.solrevo.Notification
import com.solrevo.HybridSolreVo
import host.ReactHost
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
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val context = BridgeReactContext(app)

  @Test
  fun run() {
    packages()
    NitroModules.applicationContext = context
    notifications()
  }

  /** React Native takes the package list, asks each package for its module info and modules. */
  private fun packages() {
    println("== React packages")
    for (reactPackage in app.packages) {
      val infos = (reactPackage as? com.facebook.react.BaseReactPackage)?.getReactModuleInfoProvider()?.getReactModuleInfos()?.keys
      val modules = ReactHost.modulesOf(reactPackage, context).map { it.name }
      println("${reactPackage.javaClass.simpleName}: module info ${infos ?: "-"}, modules $modules")
    }
  }

  /** JS calls the notification API through Nitro. */
  private fun notifications() {
    println("== Notifications")
    val notifications = HybridSolreVo()
    println("permissions: ${notifications.checkPermissions().await()}")
    println("badge count: ${notifications.getBadgeCount().await()}")
    println("delivered: ${notifications.getDeliveredNotifications().await().toList()}")
    println("initial: ${notifications.getInitialNotification().await()}")
    println("registered for remote: ${notifications.isRegisteredForRemoteNotifications().await()}")
    val notification = Notification("greeting", "Hello", null, "From the host example", null, null, null, "{}")
    println("posted local notification id: ${notifications.postLocalNotification(notification, "greeting-1")}")
  }
}
