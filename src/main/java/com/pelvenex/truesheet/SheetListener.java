package com.pelvenex.truesheet;

/**
 * What a {@link SheetController} reports to: the sheet's lifecycle, sizes, detents and scrolls.
 */
public interface SheetListener extends SheetLifecycle, SheetObserver, SheetDispatcher, SheetEventEmitter {}
