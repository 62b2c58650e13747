/*
 * Single setter that NameDelegate calls, never with a null argument.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface NameInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  public void setName(T view, String value);
}
