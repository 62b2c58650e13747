package com.jalderix.nitro.haptics

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Values run 0 to 18 in declaration order, so each value equals its entry's ordinal; inserting or
 * reordering entries breaks that match.
 */
@Keep
@DoNotStrip
/**
 * Android haptic feedback types.
 */
enum class AndroidHaptics(@DoNotStrip @Keep val value: Int) {
  /**
   * The user has confirmed an action.
   */
  CONFIRM(0),

  /**
   * The user has rejected an action.
   */
  REJECT(1),

  /**
   * A gesture has started.
   */
  GESTURE_START(2),

  /**
   * A gesture has ended.
   */
  GESTURE_END(3),

  /**
   * A toggle has been turned on.
   */
  TOGGLE_ON(4),

  /**
   * A toggle has been turned off.
   */
  TOGGLE_OFF(5),

  /**
   * A clock tick has occurred.
   */
  CLOCK_TICK(6),

  /**
   * A context menu has been triggered.
   */
  CONTEXT_CLICK(7),

  /**
   * A view is in the drag state.
   */
  DRAG_START(8),

  /**
   * A virtual on-screen keyboard key has been pressed.
   */
  KEYBOARD_TAP(9),

  /**
   * A physical keyboard or external non-modifier key has been pressed.
   */
  KEYBOARD_PRESS(10),

  /**
   * A physical keyboard or external non-modifier key has been released.
   */
  KEYBOARD_RELEASE(11),

  /**
   * A long press has been performed.
   */
  LONG_PRESS(12),

  /**
   * A virtual key has been pressed.
   */
  VIRTUAL_KEY(13),

  /**
   * A virtual key has been released.
   */
  VIRTUAL_KEY_RELEASE(14),

  /**
   * Do not perform haptics.
   */
  NO_HAPTICS(15),

  /**
   * These three entries have no doc comments; their values continue the sequence at 16 to 18.
   */
  SEGMENT_TICK(16),
  SEGMENT_FREQUENT_TICK(17),

  TEXT_HANDLE_MOVE(18);

  /**
   * The empty companion lets extensions be declared on AndroidHaptics.Companion.
   */
  companion object
}
