/*
 * Receives scroll deltas as whole numbers and exposes an EventDispatcher for events.
 */
package com.pelvenex.truesheet;

import com.facebook.react.uimanager.events.EventDispatcher;

public interface SheetEventEmitter {
  void onScroll(int dx, int dy);

  EventDispatcher getEventDispatcher();
}
