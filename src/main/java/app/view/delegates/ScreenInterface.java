/*
 * Setters for screen props; the delegate has already replaced null with 0 or false, so primitive
 * parameters suffice.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ScreenInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  public void setRenderState(T view, int value);

  public void setInitialHidden(T view, boolean value);

  public void setRemoveClippedSubviews(T view, boolean value);
}
