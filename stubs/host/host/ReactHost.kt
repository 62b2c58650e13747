// Stand-in for React Native's side of the package list (the host program, not in this part): it
// asks each package for its native modules the way React Native does.
package host

import com.facebook.react.BaseReactPackage
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

object ReactHost {
  /** A package's modules: by the names in its module info, or all at once for an older package. */
  fun modulesOf(reactPackage: ReactPackage, context: ReactApplicationContext): List<NativeModule> =
    if (reactPackage is BaseReactPackage) {
      reactPackage.getReactModuleInfoProvider().getReactModuleInfos().keys.mapNotNull { reactPackage.getModule(it, context) }
    } else {
      reactPackage.createNativeModules(context)
    }
}
