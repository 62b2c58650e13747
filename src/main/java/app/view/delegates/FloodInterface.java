/*
 * Declares one setter per flood-view prop, called by FloodDelegate after it unwraps the raw value.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface FloodInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  public void setFloodColor(T view, Dynamic value);

  public void setHeight(T view, Dynamic value);

  /**
   * Receives 1.0f when the prop was absent.
   */
  public void setFloodOpacity(T view, float value);

  public void setResult(T view, String value);

  public void setX(T view, Dynamic value);

  public void setY(T view, Dynamic value);

  public void setWidth(T view, Dynamic value);
}
