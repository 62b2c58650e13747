/*
 * Contract between SheetDelegate and the sheet view manager, with one setter per prop typed on the
 * manager's View subclass T. The delegate fills every primitive parameter with a default when the
 * prop is null, while string, map and array parameters may arrive as null.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface SheetInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  public void setAnchor(T view, String value);

  public void setDismissible(T view, boolean value);

  public void setDimmed(T view, boolean value);

  /**
   * Receives 16.0 when the prop was absent.
   */
  public void setAnchorOffset(T view, double value);

  public void setScrollableOptions(T view, ReadableMap value);

  public void setMaxContentWidth(T view, double value);

  public void setInitialDetentAnimated(T view, boolean value);

  public void setDraggable(T view, boolean value);

  public void setElevation(T view, double value);

  public void setMaxContentHeight(T view, double value);

  public void setScrollable(T view, boolean value);

  public void setGrabber(T view, boolean value);

  public void setCornerRadius(T view, double value);

  public void setBlurOptions(T view, ReadableMap value);

  public void setDimmedDetentIndex(T view, int value);

  public void setPageSizing(T view, boolean value);

  /**
   * Takes a boxed Integer, the result of ColorPropConverter, rather than a primitive int.
   */
  public void setBackgroundColor(T view, Integer value);

  public void setBackgroundBlur(T view, String value);

  public void setDetents(T view, ReadableArray value);

  public void setGrabberOptions(T view, ReadableMap value);

  /**
   * Receives -1 when no initial index was given, distinct from a real index 0.
   */
  public void setInitialDetentIndex(T view, int value);

  public void setInsetAdjustment(T view, String value);
}
