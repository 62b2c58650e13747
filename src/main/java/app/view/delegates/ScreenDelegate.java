/*
 * Converts screen props to typed values and hands them to the view manager's ScreenInterface
 * setters, deferring unlisted names to the base delegate.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

public class ScreenDelegate extends BaseViewManagerDelegate {
  public ScreenDelegate(BaseViewManager viewManager) {
    super(viewManager);
  }

  @Override
  public void setProperty(View view, String propName, Object value) {
    switch (propName) {
      // The number arrives as a Double and intValue truncates toward zero, for example 2.9 gives
      // 2, while null gives 0.
      case "renderState":
        ((ScreenInterface) mViewManager).setRenderState(view, value != null ? ((Double) value).intValue() : 0);
        break;

      // Both boolean props default to false when null.
      case "initialHidden":
        ((ScreenInterface) mViewManager).setInitialHidden(view, value != null ? (boolean) value : false);
        break;

      case "removeClippedSubviews":
        ((ScreenInterface) mViewManager).setRemoveClippedSubviews(view, value != null ? (boolean) value : false);
        break;

      default:
        super.setProperty(view, propName, value);
        break;
    }
  }
}
