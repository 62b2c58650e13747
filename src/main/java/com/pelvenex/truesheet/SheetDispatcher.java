/*
 * Callbacks through which sheet code reports hiding, size changes and detent changes, and requests
 * a hide.
 */
package com.pelvenex.truesheet;

import com.facebook.react.uimanager.events.EventDispatcher;

public interface SheetDispatcher {
  EventDispatcher getEventDispatcher();

  void onHidden();

  void onSizeChange(int width, int height);

  void notifyChange(int detentIndex, int height);

  void setDetent(int index, int active);

  void hide();
}
