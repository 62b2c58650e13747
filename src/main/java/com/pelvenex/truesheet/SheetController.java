/*
 * Contract for a sheet surface that covers attach, show, detach and destroy callbacks, the
 * container hosting content, moving, resizing and dismissing the sheet, a listener, and forwarding
 * of touch, pan, fling and scroll input tagged with a pointer id.
 */
package com.pelvenex.truesheet;

import android.view.ViewGroup;

import com.facebook.react.uimanager.events.EventDispatcher;

/**
 * Controller for the sheet surface.
 */
public interface SheetController {

  void onAttach();

  void onDetach();

  void onShow();

  void onDestroy();

  /**
   * Returns the container that hosts the content view.
   */
  ViewGroup getContentContainer();

  /**
   * Velocity is in pixels per second, and the detent index is passed as a float.
   */
  void animateTo(float targetY, float velocityPxSec, float detentIndex, boolean animated);

  void dismiss();

  void setCancelable(boolean cancelable);

  void setListener(SheetListener listener);

  void resizeTo(int width, int height);

  void sendTouchStart(int pointerId, float x, float y);

  void sendTouchMove(int pointerId, float x, float y);

  void sendTouchEnd(int pointerId, float x, float y);

  void sendPanStart(int pointerId, float x, float y);

  void sendFling(int pointerId, float vx, float vy);

  void sendScroll(int pointerId, float dx, float dy);

  EventDispatcher getEventDispatcher();
}
