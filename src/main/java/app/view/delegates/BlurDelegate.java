/*
 * Routes each incoming prop of a blur-style view to a typed setter on the view manager, which must
 * implement BlurInterface, or the cast throws ClassCastException; any other name falls through to
 * the base delegate. Numeric and string props are unwrapped here so the setters get Java types
 * rather than raw Objects.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

public class BlurDelegate extends BaseViewManagerDelegate {
  public BlurDelegate(BaseViewManager viewManager) {
    super(viewManager);
  }

  @Override
  public void setProperty(View view, String propName, Object value) {
    switch (propName) {
      case "height":
        ((BlurInterface) mViewManager).setHeight(view, new DynamicFromObject(value));
        break;

      case "result":
        ((BlurInterface) mViewManager).setResult(view, value != null ? (String) value : null);
        break;

      case "x":
        ((BlurInterface) mViewManager).setX(view, new DynamicFromObject(value));
        break;

      case "y":
        ((BlurInterface) mViewManager).setY(view, new DynamicFromObject(value));
        break;

      case "in1":
        ((BlurInterface) mViewManager).setIn1(view, value != null ? (String) value : null);
        break;

      case "width":
        ((BlurInterface) mViewManager).setWidth(view, new DynamicFromObject(value));
        break;

      // Unlike result and in1, no null check is made here, and a null simply passes through the
      // cast unchanged.
      case "edgeMode":
        ((BlurInterface) mViewManager).setEdgeMode(view, (String) value);
        break;

      // The value must be a boxed Double: null becomes 0f, and for example 1.5 unboxes to 1.5 then
      // narrows to 1.5f, while any other boxed type would throw ClassCastException.
      case "stdDeviationX":
        ((BlurInterface) mViewManager).setStdDeviationX(view, value != null ? (float) (double) value : 0f);
        break;

      case "stdDeviationY":
        ((BlurInterface) mViewManager).setStdDeviationY(view, value != null ? (float) (double) value : 0f);
        break;

      default:
        super.setProperty(view, propName, value);
        break;
    }
  }
}
