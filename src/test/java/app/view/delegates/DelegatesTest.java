/*
 * Checks the generated view-manager delegates. Each turns a prop name and a raw value into the
 * matching typed setter, applies its default when the value is null, and hands names it does not
 * know to BaseViewManagerDelegate. The manager is a Mockito mock of BaseViewManager that also
 * implements the feature's interface. So one object takes both the base calls and the typed
 * setters, and verify sees the converted values.
 */
package app.view.delegates;

import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;
import static org.mockito.Mockito.withSettings;

import android.graphics.Color;
import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelegatesTest {
  private final View view = new View(RuntimeEnvironment.getApplication());

  @SuppressWarnings("unchecked")
  private static <T> T manager(Class<T> type) {
    // extraInterfaces lets the same mock be cast to the interface that the delegate calls.
    return (T) mock(BaseViewManager.class, withSettings().extraInterfaces(type));
  }

  private static Dynamic dynamic(double value) {
    // Matches a Dynamic by its asDouble value, since size and position props reach the manager
    // wrapped as Dynamic.
    return argThat(d -> d != null && d.asDouble() == value);
  }

  private static Dynamic nullDynamic() {
    // A null prop reaches a Dynamic setter as a Dynamic whose isNull is true, not as Java null.
    return argThat(d -> d != null && d.isNull());
  }

  @Test
  public void unknownPropsGoToTheBaseDelegate() {
    BaseViewManager<View, ?> manager = mock(BaseViewManager.class);
    // opacity belongs to no feature interface, so both delegates pass it on, and the double
    // reaches setOpacity as a float.
    new PassthroughDelegate(manager).setProperty(view, "opacity", 0.5);
    new FloodDelegate(manager).setProperty(view, "opacity", 0.25);
    verify(manager).setOpacity(view, 0.5f);
    verify(manager).setOpacity(view, 0.25f);
  }

  @Test
  public void floodAndBlurRouteTheirPropsWithDefaults() {
    FloodInterface<View> flood = manager(FloodInterface.class);
    BaseViewManagerDelegate<View, ?> floodDelegate = new FloodDelegate((BaseViewManager) flood);
    // A null floodOpacity becomes 1f, while the blur and composite numbers below default to 0f.
    floodDelegate.setProperty(view, "floodOpacity", null);
    floodDelegate.setProperty(view, "floodOpacity", 0.5);
    floodDelegate.setProperty(view, "x", 12.0);
    floodDelegate.setProperty(view, "height", null);
    floodDelegate.setProperty(view, "result", "out");
    verify(flood).setFloodOpacity(view, 1f);
    verify(flood).setFloodOpacity(view, 0.5f);
    verify(flood).setX(eq(view), dynamic(12.0));
    verify(flood).setHeight(eq(view), nullDynamic());
    verify(flood).setResult(view, "out");

    BlurInterface<View> blur = manager(BlurInterface.class);
    BaseViewManagerDelegate<View, ?> blurDelegate = new BlurDelegate((BaseViewManager) blur);
    blurDelegate.setProperty(view, "stdDeviationX", 2.5);
    // A null deviation becomes 0f, but a null string prop such as edgeMode is passed on as null.
    blurDelegate.setProperty(view, "stdDeviationY", null);
    blurDelegate.setProperty(view, "edgeMode", null);
    blurDelegate.setProperty(view, "in1", "SourceGraphic");
    verify(blur).setStdDeviationX(view, 2.5f);
    verify(blur).setStdDeviationY(view, 0f);
    verify(blur).setEdgeMode(view, null);
    verify(blur).setIn1(view, "SourceGraphic");
  }

  @Test
  public void compositeRoutesCoefficientsOperatorsAndInputs() {
    CompositeInterface<View> composite = manager(CompositeInterface.class);
    BaseViewManagerDelegate<View, ?> delegate = new CompositeDelegate((BaseViewManager) composite);
    delegate.setProperty(view, "k1", 0.5);
    // A null k4 becomes 0f and a null in2 stays null. verifyNoMoreInteractions then shows that no
    // other setter or base call happened.
    delegate.setProperty(view, "k4", null);
    delegate.setProperty(view, "in2", null);
    delegate.setProperty(view, "operator1", "over");
    delegate.setProperty(view, "width", 30.0);
    verify(composite).setK1(view, 0.5f);
    verify(composite).setK4(view, 0f);
    verify(composite).setIn2(view, null);
    verify(composite).setOperator1(view, "over");
    verify(composite).setWidth(eq(view), dynamic(30.0));
    verifyNoMoreInteractions(composite);
  }

  @Test
  public void nameScreenAndVisibilityApplyTheirDefaults() {
    NameInterface<View> name = manager(NameInterface.class);
    // A null name arrives as "", not as null.
    new NameDelegate((BaseViewManager) name).setProperty(view, "name", null);
    verify(name).setName(view, "");

    ScreenInterface<View> screen = manager(ScreenInterface.class);
    BaseViewManagerDelegate<View, ?> screenDelegate = new ScreenDelegate((BaseViewManager) screen);
    // renderState arrives as a double and is cut to the int 2; a null initialHidden becomes false.
    screenDelegate.setProperty(view, "renderState", 2.0);
    screenDelegate.setProperty(view, "initialHidden", null);
    screenDelegate.setProperty(view, "removeClippedSubviews", true);
    verify(screen).setRenderState(view, 2);
    verify(screen).setInitialHidden(view, false);
    verify(screen).setRemoveClippedSubviews(view, true);

    VisibilityInterface<View> visibility = manager(VisibilityInterface.class);
    BaseViewManagerDelegate<View, ?> visibilityDelegate = new VisibilityDelegate((BaseViewManager) visibility);
    // A null visible becomes false; an explicit true passes through unchanged.
    visibilityDelegate.setProperty(view, "visible", null);
    visibilityDelegate.setProperty(view, "visible", true);
    verify(visibility).setVisible(view, false);
    verify(visibility).setVisible(view, true);
  }

  @Test
  public void sheetAppliesEachDefaultWhenUnset() {
    SheetInterface<View> sheet = manager(SheetInterface.class);
    BaseViewManagerDelegate<View, ?> delegate = new SheetDelegate((BaseViewManager) sheet);
    for (String prop : new String[] {"dismissible", "dimmed", "anchorOffset", "maxContentWidth", "initialDetentAnimated",
        "draggable", "elevation", "maxContentHeight", "scrollable", "grabber", "cornerRadius", "dimmedDetentIndex",
        "pageSizing", "initialDetentIndex", "backgroundColor", "anchor", "detents"}) {
      // Every sheet prop is set to null once, so each setter must receive its default exactly
      // once.
      delegate.setProperty(view, prop, null);
    }
    verify(sheet).setDismissible(view, true);
    verify(sheet).setDimmed(view, true);
    verify(sheet).setAnchorOffset(view, 16.0);
    verify(sheet).setMaxContentWidth(view, 0.0);
    verify(sheet).setInitialDetentAnimated(view, true);
    verify(sheet).setDraggable(view, true);
    // Unset elevation and cornerRadius arrive as -1.0 and an unset initialDetentIndex as -1, while
    // the two unset content sizes arrive as 0.0.
    verify(sheet).setElevation(view, -1.0);
    verify(sheet).setMaxContentHeight(view, 0.0);
    verify(sheet).setScrollable(view, false);
    verify(sheet).setGrabber(view, true);
    verify(sheet).setCornerRadius(view, -1.0);
    verify(sheet).setDimmedDetentIndex(view, 0);
    verify(sheet).setPageSizing(view, true);
    verify(sheet).setInitialDetentIndex(view, -1);
    // A null backgroundColor reaches the setter as null, so that setter's parameter is a reference
    // type; eq is needed because Mockito matchers cannot be mixed with plain arguments.
    verify(sheet).setBackgroundColor(eq(view), isNull());
    verify(sheet).setAnchor(view, null);
    verify(sheet).setDetents(view, null);
    verifyNoMoreInteractions(sheet);
  }

  @Test
  public void sheetPassesSetValuesOn() {
    SheetInterface<View> sheet = manager(SheetInterface.class);
    BaseViewManagerDelegate<View, ?> delegate = new SheetDelegate((BaseViewManager) sheet);
    delegate.setProperty(view, "anchorOffset", 8.0);
    // 1.0 becomes the int 1.
    delegate.setProperty(view, "initialDetentIndex", 1.0);
    delegate.setProperty(view, "dimmed", false);
    // Colors come in as doubles. Color.RED, 0xFFFF0000, is -65536 as an int, and -65536.0 must
    // convert back to that same int.
    delegate.setProperty(view, "backgroundColor", (double) Color.RED);
    verify(sheet).setAnchorOffset(view, 8.0);
    verify(sheet).setInitialDetentIndex(view, 1);
    verify(sheet).setDimmed(view, false);
    verify(sheet).setBackgroundColor(view, Color.RED);
  }
}
