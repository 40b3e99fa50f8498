package com.belritra.datacapture.barcode.internal.module.ui.popover;

/**
 * Final class implementing PopoverButton with no members of its own.
 */
public final class PopoverButtonImpl implements PopoverButton {}
