package com.belritra.datacapture.barcode.internal.module.ui.popover;

/**
 * Abstract class with no fields or methods of its own.
 */
public abstract class PopoverBase {}
