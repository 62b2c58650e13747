/*
 * Implements the SolreVo notification spec on Android with fixed answers and no state. Every
 * callback setter drops its argument, so this class never invokes a registered callback. Each
 * Promise-returning query builds a new Promise and resolves it before returning, so the caller's
 * await completes at once and calls can come in any order. postLocalNotification echoes its id,
 * and the remaining methods do nothing.
 */
package com.solrevo

import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.solrevo.HybridSolreVoSpec
import com.jalderix.nitro.solrevo.Notification
import com.jalderix.nitro.solrevo.NotificationPermissionOptions
import com.jalderix.nitro.solrevo.NotificationCompletion
import com.jalderix.nitro.solrevo.NotificationPermissions
import com.jalderix.nitro.solrevo.RegistrationError

class HybridSolreVo: HybridSolreVoSpec() {
    
    /**
     * None of these setters keeps its callback, so registering, replacing or clearing one has no
     * effect.
     */
    override fun setNotificationOpenedCallback(callback: Function1<Notification, Unit>) {
    }
    
    /**
     * This callback's result type is a nested Promise, but the callback is never stored, so
     * neither layer is awaited here.
     */
    override fun setNotificationReceivedForegroundCallback(callback: Function1<Notification, Promise<Promise<NotificationCompletion>>>) {
    }
    
    override fun setNotificationReceivedBackgroundCallback(callback: Function1<Notification, Promise<Promise<NotificationCompletion>>>) {
    }
    
    override fun setAppNotificationSettingsLinkedCallback(callback: () -> Unit) {
    }
    
    override fun setPushKitRegisteredCallback(callback: Function1<String, Unit>) {
        // No-op on Android
    }
    
    override fun setPushKitNotificationReceivedCallback(callback: Function1<String, Unit>) {
        // No-op on Android
    }
    
    override fun setRemoteNotificationsRegisteredCallback(callback: Function1<String, Unit>) {
    }
    
    override fun setRemoteNotificationsRegistrationFailedCallback(callback: Function1<RegistrationError, Unit>) {
    }
    
    override fun setRemoteNotificationsRegistrationDeniedCallback(callback: () -> Unit) {
        // No-op on Android
    }
    
    override fun checkPermissions(): Promise<NotificationPermissions> {
        val promise = Promise<NotificationPermissions>()
        // All nine flags are false, so a caller checking any single permission finds it not
        // granted.
        promise.resolve(
            NotificationPermissions(
                alert = false, 
                badge = false, 
                sound = false, 
                carPlay = false,
                criticalAlert = false, 
                providesAppNotificationSettings = false,
                provisional = false, 
                lockScreen = false, 
                notificationCenter = false
            )
        )
        return promise
    }
    
    override fun abandonPermissions() {
        // No-op on Android
    }
    
    override fun getBadgeCount(): Promise<Double> {
        val promise = Promise<Double>()
        // Stays 0.0 even after setBadgeCount, because that setter stores nothing.
        promise.resolve(0.0)
        return promise
    }
    
    override fun setBadgeCount(count: Double) {
    }
    
    override fun getDeliveredNotifications(): Promise<Array<Notification>> {
        val promise = Promise<Array<Notification>>()
        // An empty array rather than null, so callers can iterate the result without a null check.
        promise.resolve(emptyArray())
        return promise
    }
    
    override fun removeAllDeliveredNotifications() {
    }
    
    override fun removeDeliveredNotifications(identifiers: Array<String>) {
    }
    
    /**
     * Returns the caller's id unchanged; the notification itself is not used.
     */
    override fun postLocalNotification(notification: Notification, id: String): String {
        return id
    }
    
    override fun cancelAllLocalNotifications() {
    }
    
    override fun cancelLocalNotification(id: String) {
    }
    
    override fun getInitialNotification(): Promise<Notification?> {
        val promise = Promise<Notification?>()
        // The nullable result type allows null here, so callers must handle the
        // absent-notification case.
        promise.resolve(null)
        return promise
    }
    
    override fun registerRemoteNotifications(options: NotificationPermissionOptions) {
    }
    
    override fun registerPushKit() {
        // No-op on Android
    }
    
    override fun isRegisteredForRemoteNotifications(): Promise<Boolean> {
        val promise = Promise<Boolean>()
        // Always false, which matches registerRemoteNotifications doing nothing.
        promise.resolve(false)
        return promise
    }
}
