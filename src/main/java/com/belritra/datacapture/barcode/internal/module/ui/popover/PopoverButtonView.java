/*
 * LinearLayout subclass holding five static lazy sizing values for icon, text, horizontal and
 * vertical padding, and icon spacing, each computed once by its factory singleton on first access.
 * Its setEnabled override ties opacity to the enabled state, and its only constructor passes a
 * null Context to LinearLayout.
 */
package com.belritra.datacapture.barcode.internal.module.ui.popover;

import android.widget.LinearLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PopoverButtonView extends LinearLayout {
    public static final Lazy iconSize = LazyKt.lazy(IconSizeFactory.INSTANCE);
    public static final Lazy textSize = LazyKt.lazy(TextSizeFactory.INSTANCE);
    public static final Lazy horizontalPadding = LazyKt.lazy(HorizontalPaddingFactory.INSTANCE);
    public static final Lazy verticalPadding = LazyKt.lazy(VerticalPaddingFactory.INSTANCE);
    public static final Lazy iconSpacing = LazyKt.lazy(IconSpacingFactory.INSTANCE);

    // Disabled buttons are drawn semi-transparent.
    @Override
    public final void setEnabled(boolean enabled) {
        // The base call runs first, so View's own enabled state changes as well as the alpha.
        super.setEnabled(enabled);
        // Enabled gives alpha 1.0 and disabled gives 0.3, so toggling false then true returns the
        // view to full opacity.
        setAlpha(enabled ? 1.0F : 0.3F);
    }

    protected PopoverButtonView() {
        super(null);
    }
}
