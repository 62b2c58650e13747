/*
 * Extends the Material bottom sheet behavior with a flag, on by default and set through
 * setSwipeEnabled, that can turn off nested-scroll swiping of the sheet.
 */
package com.pelvenex.truesheet.core

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

class TrueSheetBottomSheetBehavior<V : View> : BottomSheetBehavior<V>() {
  private var swipeEnabled = true

  fun setSwipeEnabled(enabled: Boolean) {
    swipeEnabled = enabled
  }

  override fun onNestedPreFling(
    coordinatorLayout: CoordinatorLayout,
    child: V,
    target: View,
    velocityX: Float,
    velocityY: Float
  ): Boolean {
    if (!swipeEnabled) {
      // Returning false without calling super leaves the fling unhandled by the sheet.
      return false
    }
    return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
  }

  override fun onNestedPreScroll(
    coordinatorLayout: CoordinatorLayout,
    child: V,
    target: View,
    dx: Int,
    dy: Int,
    consumed: IntArray,
    type: Int
  ) {
    // With swiping disabled, downward scrolls are not passed on unless the sheet is already being dragged
    if (!swipeEnabled && dy > 0 && state != STATE_DRAGGING) {
      // Returning before super leaves consumed untouched, so the sheet takes none of this scroll.
      return
    }
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
  }
}
