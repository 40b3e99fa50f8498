/*
 * Holds one Kotlin Lazy that uses HalfIndicatorWidthProvider.INSTANCE as its initializer, running
 * it only on first read.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.popover;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PopoverColors {
    public static final Lazy colorsLazy$delegate = LazyKt.lazy(HalfIndicatorWidthProvider.INSTANCE);
}
