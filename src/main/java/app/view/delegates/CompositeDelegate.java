/*
 * Dispatches composite-view props by name to setters on a view manager that must implement
 * CompositeInterface, falling back to the base delegate for names it does not list. Lengths go
 * through DynamicFromObject so setters can inspect the value's type, k1 to k4 are unboxed from
 * Double, and strings are cast directly.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

public class CompositeDelegate extends BaseViewManagerDelegate {
  public CompositeDelegate(BaseViewManager viewManager) {
    super(viewManager);
  }

  @Override
  public void setProperty(View view, String propName, Object value) {
    switch (propName) {
      // A new DynamicFromObject is built even when value is null, so the setter always receives a
      // non-null Dynamic wrapper.
      case "height":
        ((CompositeInterface) mViewManager).setHeight(view, new DynamicFromObject(value));
        break;

      case "result":
        ((CompositeInterface) mViewManager).setResult(view, value != null ? (String) value : null);
        break;

      case "x":
        ((CompositeInterface) mViewManager).setX(view, new DynamicFromObject(value));
        break;

      case "y":
        ((CompositeInterface) mViewManager).setY(view, new DynamicFromObject(value));
        break;

      // A missing coefficient becomes 0f; a present one must be a Double, for example 0.5 becomes
      // 0.5f.
      case "k1":
        ((CompositeInterface) mViewManager).setK1(view, value != null ? (float) (double) value : 0f);
        break;

      case "k2":
        ((CompositeInterface) mViewManager).setK2(view, value != null ? (float) (double) value : 0f);
        break;

      case "k3":
        ((CompositeInterface) mViewManager).setK3(view, value != null ? (float) (double) value : 0f);
        break;

      case "k4":
        ((CompositeInterface) mViewManager).setK4(view, value != null ? (float) (double) value : 0f);
        break;

      case "in1":
        ((CompositeInterface) mViewManager).setIn1(view, value != null ? (String) value : null);
        break;

      case "in2":
        ((CompositeInterface) mViewManager).setIn2(view, value != null ? (String) value : null);
        break;

      case "width":
        ((CompositeInterface) mViewManager).setWidth(view, new DynamicFromObject(value));
        break;

      case "operator1":
        ((CompositeInterface) mViewManager).setOperator1(view, (String) value);
        break;

      // Any name not listed above is handed to the base delegate unchanged.
      default:
        super.setProperty(view, propName, value);
        break;
    }
  }
}
