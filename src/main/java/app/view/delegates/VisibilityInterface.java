/*
 * Single setter called by VisibilityDelegate, receiving false when the prop was absent.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface VisibilityInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  public void setVisible(T view, boolean value);
}
