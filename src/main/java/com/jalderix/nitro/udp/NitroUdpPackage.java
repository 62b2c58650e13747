/*
 * Registers no native modules or view managers, and uses module creation as a hook to set up the
 * native UDP layer and then the multicast lock manager. The lock manager gets the React context,
 * so the lock exists before native sockets call acquire or release.
 */
package com.jalderix.nitro.udp;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class NitroUdpPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    RustCUdpOnLoad.initializeNative();

    // Initialize the multicast lock manager so native sockets can perform lock/unlock
    UdpMulticastLockManager.init(reactContext);

    return Collections.emptyList();
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.emptyList();
  }
}
