/*
 * Declares the typed setters a color-matrix view manager must provide, one per prop; unlike the
 * generic interfaces alongside it, every setter takes a plain View.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ColorMatrixInterface extends ViewManagerWithGeneratedInterface {
  public void setHeight(View view, Dynamic value);

  public void setIn1(View view, String value);

  public void setResult(View view, String value);

  public void setType(View view, String value);

  /**
   * The matrix values arrive as a ReadableArray, left for the implementation to read.
   */
  public void setValues(View view, ReadableArray value);

  public void setWidth(View view, Dynamic value);

  public void setX(View view, Dynamic value);

  public void setY(View view, Dynamic value);
}
