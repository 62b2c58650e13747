/*
 * Translates the sheet's props from the raw values of a property update into the primitive, boxed
 * or map types SheetInterface expects, and calls the matching setter on the view manager. Each
 * primitive prop gets its own default when null, while strings, maps and arrays are cast without a
 * check and so pass null through. Names it does not know reach the base delegate.
 */
package app.view.delegates;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

public class SheetDelegate extends BaseViewManagerDelegate {
  public SheetDelegate(BaseViewManager viewManager) {
    super(viewManager);
  }

  @Override
  public void setProperty(View view, String propName, Object value) {
    switch (propName) {
      case "anchor":
        ((SheetInterface) mViewManager).setAnchor(view, (String) value);
        break;

      case "dismissible":
        ((SheetInterface) mViewManager).setDismissible(view, value != null ? (boolean) value : true);
        break;

      case "dimmed":
        ((SheetInterface) mViewManager).setDimmed(view, value != null ? (boolean) value : true);
        break;

      // The conditional mixes an int and a double, so the default 16 reaches the setter as 16.0,
      // and a present value must be a Double.
      case "anchorOffset":
        ((SheetInterface) mViewManager).setAnchorOffset(view, value == null ? 16 : (double) value);
        break;

      case "scrollableOptions":
        ((SheetInterface) mViewManager).setScrollableOptions(view, (ReadableMap) value);
        break;

      case "maxContentWidth":
        ((SheetInterface) mViewManager).setMaxContentWidth(view, value != null ? (double) value : 0.0);
        break;

      case "initialDetentAnimated":
        ((SheetInterface) mViewManager).setInitialDetentAnimated(view, value != null ? (boolean) value : true);
        break;

      case "draggable":
        ((SheetInterface) mViewManager).setDraggable(view, value != null ? (boolean) value : true);
        break;

      // Elevation and cornerRadius default to -1.0, unlike maxContentWidth and maxContentHeight,
      // which default to 0.0.
      case "elevation":
        ((SheetInterface) mViewManager).setElevation(view, value != null ? (double) value : -1.0);
        break;

      case "maxContentHeight":
        ((SheetInterface) mViewManager).setMaxContentHeight(view, value != null ? (double) value : 0.0);
        break;

      case "scrollable":
        ((SheetInterface) mViewManager).setScrollable(view, value != null ? (boolean) value : false);
        break;

      case "grabber":
        ((SheetInterface) mViewManager).setGrabber(view, value != null ? (boolean) value : true);
        break;

      case "cornerRadius":
        ((SheetInterface) mViewManager).setCornerRadius(view, value != null ? (double) value : -1.0);
        break;

      case "blurOptions":
        ((SheetInterface) mViewManager).setBlurOptions(view, (ReadableMap) value);
        break;

      // Index props are unboxed from Double and truncated by intValue, for example 1.0 gives 1; a
      // missing dimmedDetentIndex becomes 0 and a missing initialDetentIndex becomes -1.
      case "dimmedDetentIndex":
        ((SheetInterface) mViewManager).setDimmedDetentIndex(view, value != null ? ((Double) value).intValue() : 0);
        break;

      case "pageSizing":
        ((SheetInterface) mViewManager).setPageSizing(view, value != null ? (boolean) value : true);
        break;

      // ColorPropConverter resolves the raw color value with the view's Context and yields an
      // Integer, matching the boxed parameter of setBackgroundColor.
      case "backgroundColor":
        ((SheetInterface) mViewManager).setBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
        break;

      case "backgroundBlur":
        ((SheetInterface) mViewManager).setBackgroundBlur(view, (String) value);
        break;

      // Detents are passed as the raw ReadableArray, and reading each entry is left to the setter.
      case "detents":
        ((SheetInterface) mViewManager).setDetents(view, (ReadableArray) value);
        break;

      case "grabberOptions":
        ((SheetInterface) mViewManager).setGrabberOptions(view, (ReadableMap) value);
        break;

      case "initialDetentIndex":
        ((SheetInterface) mViewManager).setInitialDetentIndex(view, value != null ? ((Double) value).intValue() : -1);
        break;

      case "insetAdjustment":
        ((SheetInterface) mViewManager).setInsetAdjustment(view, (String) value);
        break;

      default:
        super.setProperty(view, propName, value);
        break;
    }
  }
}
