/*
 * Single callback reporting the sheet's y position and height after it is resized.
 */
package com.pelvenex.truesheet;

public interface SheetObserver {
  void onResize(int positionY, int sheetHeight);
}
