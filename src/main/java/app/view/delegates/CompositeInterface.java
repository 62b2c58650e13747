/*
 * Lists the setters a composite view manager implements, typed on its own View subclass T, while
 * the matching delegate calls them with a plain View.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface CompositeInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  public void setHeight(T view, Dynamic value);

  public void setResult(T view, String value);

  public void setX(T view, Dynamic value);

  public void setY(T view, Dynamic value);

  /**
   * k1 to k4 arrive already unboxed as floats, with 0f in place of an absent value.
   */
  public void setK1(T view, float value);

  public void setK2(T view, float value);

  public void setK3(T view, float value);

  public void setK4(T view, float value);

  public void setIn1(T view, String value);

  public void setIn2(T view, String value);

  public void setWidth(T view, Dynamic value);

  public void setOperator1(T view, String value);
}
