package com.jalderix.nitro.solrevo

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

/**
 * A Kotlin class representing the SolreVo HybridObject.
 * Implement this abstract class to create Kotlin-based instances of SolreVo.
 */
@DoNotStrip
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "ReplaceArrayOfWithLiteral",
  "UnnecessaryOptInAnnotation",
  "MayBeConstant",
  "RedundantSuppression"
 )
@Keep
abstract class HybridSolreVoSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridSolreVoSpec"
  }

  /**
   * This is fixed text for every instance and includes no per-instance state.
   */
  override fun toString(): String {
    return "[HybridObject SolreVo]"
  }

  /**
   * Each instance builds a CxxPart that wraps itself. CxxPart is protected and open, so subclasses
   * can supply a different native part by overriding this.
   */
  protected override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  /**
   * C++ part of this HybridObject
   */
  @DoNotStrip
  @Keep
  protected open class CxxPart(javaPart: HybridSolreVoSpec): HybridObject.CxxPart(javaPart) {
    // Implemented in C++
    @Suppress("KotlinJniMissingFunction")
    protected external override fun initHybrid(): HybridData
  }

  // pragma MARK: setAppNotificationSettingsLinkedCallback
  /**
   * Set the app notification settings linked callback
   */
  abstract fun setAppNotificationSettingsLinkedCallback(callback: () -> Unit)

  /**
   * This private bridge has no Kotlin caller. Func_void already implements () -> Unit, so it
   * passes straight to the abstract setter without an adapter.
   */
  @DoNotStrip
  @Keep
  private fun setAppNotificationSettingsLinkedCallback_cxx(callback: Func_void) {
    setAppNotificationSettingsLinkedCallback(callback)
  }

  // pragma MARK: setNotificationOpenedCallback
  /**
   * Set the notification opened callback
   */
  abstract fun setNotificationOpenedCallback(callback: (notification: Notification) -> Unit)

  /**
   * Func_void_Notification is a Function1, so it fits where a (Notification) -> Unit lambda is
   * expected, with no wrapping.
   */
  @DoNotStrip
  @Keep
  private fun setNotificationOpenedCallback_cxx(callback: Func_void_Notification) {
    setNotificationOpenedCallback(callback)
  }

  // pragma MARK: setNotificationReceivedBackgroundCallback
  /**
   * Set the background notification received callback
   */
  abstract fun setNotificationReceivedBackgroundCallback(callback: (notification: Notification) -> Promise<Promise<NotificationCompletion>>)

  /**
   * The callback returns a promise of a promise; implementations must keep both levels rather than
   * flattening them.
   */
  @DoNotStrip
  @Keep
  private fun setNotificationReceivedBackgroundCallback_cxx(callback: Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification) {
    setNotificationReceivedBackgroundCallback(callback)
  }

  // pragma MARK: setNotificationReceivedForegroundCallback
  /**
   * Set the foreground notification received callback
   */
  abstract fun setNotificationReceivedForegroundCallback(callback: (notification: Notification) -> Promise<Promise<NotificationCompletion>>)

  /**
   * This has the same nested-promise contract as the background setter; the same interface type
   * serves both.
   */
  @DoNotStrip
  @Keep
  private fun setNotificationReceivedForegroundCallback_cxx(callback: Func_std__shared_ptr_Promise_std__shared_ptr_Promise_NotificationCompletion_____Notification) {
    setNotificationReceivedForegroundCallback(callback)
  }

  // pragma MARK: setPushKitNotificationReceivedCallback
  /**
   * Set the PushKitNotificationReceivedCallback callback
   */
  abstract fun setPushKitNotificationReceivedCallback(callback: (notificationType: String) -> Unit)

  /**
   * Here the string is a notification type, carried through the same Func_void_std__string that
   * also carries device tokens.
   */
  @DoNotStrip
  @Keep
  private fun setPushKitNotificationReceivedCallback_cxx(callback: Func_void_std__string) {
    setPushKitNotificationReceivedCallback(callback)
  }

  // pragma MARK: setPushKitRegisteredCallback
  /**
   * Set the PushKitRegisteredCallback callback
   */
  abstract fun setPushKitRegisteredCallback(callback: (tokenHex: String) -> Unit)

  /**
   * This shares Func_void_std__string with the other string callbacks; only the parameter name
   * differs in the abstract signature.
   */
  @DoNotStrip
  @Keep
  private fun setPushKitRegisteredCallback_cxx(callback: Func_void_std__string) {
    setPushKitRegisteredCallback(callback)
  }

  // pragma MARK: setRemoteNotificationsRegisteredCallback
  /**
   * Set the remoteNotificationsRegisteredCallback callback
   */
  abstract fun setRemoteNotificationsRegisteredCallback(callback: (deviceToken: String) -> Unit)

  @DoNotStrip
  @Keep
  private fun setRemoteNotificationsRegisteredCallback_cxx(callback: Func_void_std__string) {
    setRemoteNotificationsRegisteredCallback(callback)
  }

  // pragma MARK: setRemoteNotificationsRegistrationDeniedCallback
  /**
   * Set the remoteNotificationsRegistrationDeniedCallback callback
   */
  abstract fun setRemoteNotificationsRegistrationDeniedCallback(callback: () -> Unit)

  @DoNotStrip
  @Keep
  private fun setRemoteNotificationsRegistrationDeniedCallback_cxx(callback: Func_void) {
    setRemoteNotificationsRegistrationDeniedCallback(callback)
  }

  // pragma MARK: setRemoteNotificationsRegistrationFailedCallback
  /**
   * Set the remoteNotificationsRegistrationFailedCallback callback
   */
  abstract fun setRemoteNotificationsRegistrationFailedCallback(callback: (error: RegistrationError) -> Unit)

  /**
   * The RegistrationError reaches the implementation as-is; this bridge adds no conversion.
   */
  @DoNotStrip
  @Keep
  private fun setRemoteNotificationsRegistrationFailedCallback_cxx(callback: Func_void_RegistrationError) {
    setRemoteNotificationsRegistrationFailedCallback(callback)
  }

  // pragma MARK: register functions
  @DoNotStrip
  @Keep
  abstract fun registerRemoteNotifications(options: NotificationPermissionOptions)

  @DoNotStrip
  @Keep
  abstract fun registerPushKit()

  @DoNotStrip
  @Keep
  abstract fun isRegisteredForRemoteNotifications(): Promise<Boolean>

  // pragma MARK: permissions
  @DoNotStrip
  @Keep
  abstract fun checkPermissions(): Promise<NotificationPermissions>

  @DoNotStrip
  @Keep
  abstract fun abandonPermissions()

  // pragma MARK: setBadgeCount
  /**
   * Set the badge count
   */
  @DoNotStrip
  @Keep
  abstract fun setBadgeCount(count: Double)

  // pragma MARK: getBadgeCount
  /**
   * Get the badge count
   */
  @DoNotStrip
  @Keep
  abstract fun getBadgeCount(): Promise<Double>

  // pragma MARK: posting notifications
  /**
   * Post a local notification
   */
  @DoNotStrip
  @Keep
  abstract fun postLocalNotification(notification: Notification, id: String): String

  @DoNotStrip
  @Keep
  abstract fun cancelLocalNotification(id: String)

  @DoNotStrip
  @Keep
  abstract fun cancelAllLocalNotifications()

  // pragma MARK: delivered notifications
  @DoNotStrip
  @Keep
  abstract fun getDeliveredNotifications(): Promise<Array<Notification>>

  /**
   * The result may resolve to null, so callers must handle the case of no notification.
   */
  @DoNotStrip
  @Keep
  abstract fun getInitialNotification(): Promise<Notification?>

  @DoNotStrip
  @Keep
  abstract fun removeAllDeliveredNotifications()

  @DoNotStrip
  @Keep
  abstract fun removeDeliveredNotifications(identifiers: Array<String>)
}
