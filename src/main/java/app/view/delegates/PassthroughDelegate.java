package app.view.delegates;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

/**
 * Behaves exactly like BaseViewManagerDelegate. Props reach the manager only through the base
 * setters.
 */
public class PassthroughDelegate extends BaseViewManagerDelegate {
  public PassthroughDelegate(BaseViewManager viewManager) {
    super(viewManager);
  }

  // No props of its own; everything is handled by the base delegate.
  @Override
  public void setProperty(View view, String propName, Object value) {
    super.setProperty(view, propName, value);
  }
}
