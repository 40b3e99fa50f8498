package com.belritra.datacapture.barcode.internal.module.ui.popover;

/**
 * Final class with no fields or methods, so it stores nothing.
 */
public final class PopoverSettings {}
