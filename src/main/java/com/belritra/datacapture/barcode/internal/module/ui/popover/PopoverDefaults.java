/*
 * Supplies two static lazy color values, background and text, each built once by its factory
 * singleton when first read.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PopoverDefaults {
    public static final Lazy backgroundColor = LazyKt.lazy(PopoverBackgroundColorFactory.INSTANCE);
    public static final Lazy textColor = LazyKt.lazy(PopoverTextColorFactory.INSTANCE);
}
