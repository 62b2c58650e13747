/*
 * Callbacks for a sheet appearing, disappearing, and moving to another detent and position.
 */
package com.pelvenex.truesheet;

public interface SheetLifecycle {

  void onAppear();

  void onDisappear();

  void onDetentChange(int detentIndex, int position);
}
