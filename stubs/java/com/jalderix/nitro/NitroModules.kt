// Stand-in for Nitro's module entry point (outside code, not in this part): it holds the React
// context that the host sets before hybrid objects are created.
package com.jalderix.nitro

import com.facebook.react.bridge.ReactApplicationContext

object NitroModules {
  @JvmStatic
  var applicationContext: ReactApplicationContext? = null
}
