/*
 * LinearLayout subclass implementing PopoverContainer that exposes a static lazy itemSpacing
 * value; its only constructor passes a null Context to LinearLayout.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover;

import android.widget.LinearLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PopoverLayout extends LinearLayout implements PopoverContainer {
    public static final Lazy itemSpacing = LazyKt.lazy(ItemSpacingFactory.INSTANCE);

    protected PopoverLayout() {
        super(null);
    }
}
