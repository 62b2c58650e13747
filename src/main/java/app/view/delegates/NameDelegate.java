/*
 * Forwards a single name prop to the view manager's NameInterface setter and passes every other
 * prop to the base delegate.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

public class NameDelegate extends BaseViewManagerDelegate {
  public NameDelegate(BaseViewManager viewManager) {
    super(viewManager);
  }

  @Override
  public void setProperty(View view, String propName, Object value) {
    switch (propName) {
      // A null name is replaced by an empty string, so setName never receives null from here.
      case "name":
        ((NameInterface) mViewManager).setName(view, value != null ? (String) value : "");
        break;
      default:
        super.setProperty(view, propName, value);
        break;
    }
  }
}
