/*
 * Maps flood-view props to FloodInterface setters on the view manager, leaving unlisted names to
 * the base delegate. Color and lengths are wrapped as Dynamic, and opacity is unboxed from Double.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

public class FloodDelegate extends BaseViewManagerDelegate {
  public FloodDelegate(BaseViewManager viewManager) {
    super(viewManager);
  }

  @Override
  public void setProperty(View view, String propName, Object value) {
    switch (propName) {
      // The color is passed unconverted inside a Dynamic, leaving its parsing to the setter.
      case "floodColor":
        ((FloodInterface) mViewManager).setFloodColor(view, new DynamicFromObject(value));
        break;

      case "height":
        ((FloodInterface) mViewManager).setHeight(view, new DynamicFromObject(value));
        break;

      // A missing opacity defaults to 1; the conditional promotes the int literal to float, so the
      // setter gets 1.0f, while for example 0.25 becomes 0.25f.
      case "floodOpacity":
        ((FloodInterface) mViewManager).setFloodOpacity(view, value == null ? 1 : (float) (double) value);
        break;

      case "result":
        ((FloodInterface) mViewManager).setResult(view, value == null ? null : (String) value);
        break;

      case "x":
        ((FloodInterface) mViewManager).setX(view, new DynamicFromObject(value));
        break;

      case "y":
        ((FloodInterface) mViewManager).setY(view, new DynamicFromObject(value));
        break;

      case "width":
        ((FloodInterface) mViewManager).setWidth(view, new DynamicFromObject(value));
        break;

      default:
        super.setProperty(view, propName, value);
        break;
    }
  }
}
