/*
 * Declares the setters a blur view manager offers, one per prop. BlurDelegate routes props to
 * them, and DelegatesTest shows that a null stdDeviation arrives as 0 while a null edgeMode
 * arrives as null.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

/**
 * Size and position come as Dynamic. Deviations come as floats, 0 when unset.
 */
public interface BlurInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  public void setHeight(T view, Dynamic value);

  public void setResult(T view, String value);

  public void setX(T view, Dynamic value);

  public void setY(T view, Dynamic value);

  public void setIn1(T view, String value);

  public void setWidth(T view, Dynamic value);

  public void setEdgeMode(T view, String value);

  public void setStdDeviationX(T view, float value);

  public void setStdDeviationY(T view, float value);
}
