/*
 * Shares one Wi-Fi multicast lock across all callers through static state guarded by the class
 * monitor. init must run first to create the lock, and until then acquire and release only change
 * the membership count. acquire holds the lock, and release frees it once the count falls back to
 * zero, so the count rather than the lock does the reference counting.
 */
package com.jalderix.nitro.udp;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

/**
 * Manages Android MulticastLock acquisition/release.
 *
 * WifiManager.MulticastLock allows the device to receive multicast UDP packets. This class provides
 * reference-counted locking so native sockets ready to perform lock/unlock calls can do so safely.
 */
public class UdpMulticastLockManager {
    private static final String TAG = "UdpMulticastLockMgr";

    /**
     * Created once by init and never reset, and null means init failed or has not yet run.
     */
    private static WifiManager.MulticastLock multicastLock;
    // Keep track of how many active multicast memberships exist
    private static int activeMembershipCount = 0;

    public static synchronized void init(Context context) {
        if (context == null) return;
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) return;
            if (multicastLock == null) {
                multicastLock = wifiManager.createMulticastLock("NitroUdp::MulticastLock");
                // The lock's own counting is turned off, so a single release frees it no matter
                // how many acquires came before.
                multicastLock.setReferenceCounted(false);
                Log.d(TAG, "MulticastLock created");
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to create MulticastLock", e);
        }
    }

    public static synchronized void acquire() {
        activeMembershipCount++;
        Log.d(TAG, "acquire: active membership count = " + activeMembershipCount);
        // The count rises even when no lock exists, so calls made before init still need matching
        // releases.
        if (multicastLock == null) return;
        if (!multicastLock.isHeld()) {
            try {
                multicastLock.acquire();
                Log.d(TAG, "MulticastLock acquired");
            } catch (Exception e) {
                Log.e(TAG, "Failed to acquire MulticastLock", e);
            }
        }
    }

    public static synchronized void release() {
        // The count never drops below zero. For example, going from 2 to 1 keeps the lock held,
        // and going from 1 to 0 frees it.
        if (activeMembershipCount > 0) activeMembershipCount--;
        Log.d(TAG, "release: active membership count = " + activeMembershipCount);
        if (activeMembershipCount == 0 && multicastLock != null) {
            if (multicastLock.isHeld()) {
                try {
                    multicastLock.release();
                    Log.d(TAG, "MulticastLock released");
                } catch (Exception e) {
                    Log.e(TAG, "Failed to release MulticastLock", e);
                }
            }
        }
    }
}
