/*
 * Tests how TrueSheetBottomSheetBehavior handles nested scrolls and flings when swiping is turned
 * off. No layout pass runs, so behavior() writes the sheet and its scrolling child into
 * BottomSheetBehavior's private weak-reference fields by reflection; the parent is a Mockito mock.
 * preScroll returns the consumed array from one touch pre-scroll.
 */
package com.pelvenex.truesheet.core

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.mockito.Mockito.mock

@RunWith(RobolectricTestRunner::class)
class TrueSheetBottomSheetBehaviorTest {
  private val context = RuntimeEnvironment.getApplication()
  private val parent = mock(CoordinatorLayout::class.java)
  private val sheet = View(context).apply { layout(0, 500, 100, 1000) }
  private val content = View(context)

  /** A behavior on [sheet] whose scrolling child is [content], as laying the sheet out sets up. */
  private fun behavior() = TrueSheetBottomSheetBehavior<View>().apply {
    for ((name, view) in listOf("viewRef" to sheet, "nestedScrollingChildRef" to content)) {
      // These names must match BottomSheetBehavior's private fields, or getDeclaredField throws
      // NoSuchFieldException.
      BottomSheetBehavior::class.java.getDeclaredField(name).apply { isAccessible = true }.set(this, WeakReference(view))
    }
  }

  private fun preScroll(behavior: TrueSheetBottomSheetBehavior<View>, dy: Int): IntArray =
    IntArray(2).also { behavior.onNestedPreScroll(parent, sheet, content, 0, dy, it, ViewCompat.TYPE_TOUCH) }

  @Test
  fun dropsDownwardScrollsOnlyWhileSwipingIsOff() {
    val behavior = behavior()
    behavior.setSwipeEnabled(false)
    assertArrayEquals(intArrayOf(0, 0), preScroll(behavior, 10))
    assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.state)

    behavior.setSwipeEnabled(true)
    // With swiping on, the behavior takes all 10 points and the sheet starts dragging.
    assertArrayEquals(intArrayOf(0, 10), preScroll(behavior, 10))
    assertEquals(BottomSheetBehavior.STATE_DRAGGING, behavior.state)

    behavior.setSwipeEnabled(false)
    assertArrayEquals("a drag under way goes on", intArrayOf(0, 10), preScroll(behavior, 10))
  }

  @Test
  fun flingsAreLeftToTheContentWhileSwipingIsOff() {
    val behavior = behavior()
    behavior.setSwipeEnabled(false)
    // Returning false leaves the fling to the scrolling content.
    assertFalse(behavior.onNestedPreFling(parent, sheet, content, 0f, 3000f))
  }
}
