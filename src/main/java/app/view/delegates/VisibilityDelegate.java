/*
 * Passes the visible prop to the view manager's VisibilityInterface setter and leaves every other
 * prop to the base delegate.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

public class VisibilityDelegate extends BaseViewManagerDelegate {
  public VisibilityDelegate(BaseViewManager viewManager) {
    super(viewManager);
  }

  @Override
  public void setProperty(View view, String propName, Object value) {
    switch (propName) {
      // A null value is treated as false, and a present one must be a Boolean.
      case "visible":
        ((VisibilityInterface) mViewManager).setVisible(view, value != null ? (boolean) value : false);
        break;
      default:
        super.setProperty(view, propName, value);
        break;
    }
  }
}
