package com.belritra.datacapture.barcode.internal.module.ui.popover;

/**
 * Declares a public interface with no methods to implement.
 */
public interface PopoverButton {}
