/*
 * FrameLayout subclass holding three shared static values, each produced by its provider singleton
 * on first access through kotlin.Lazy and cached for all later reads.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.cards;

import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FindCardFrameLayout extends FrameLayout {

    public static final Lazy headerLazy = LazyKt.lazy(CardWidthProvider.INSTANCE);

    public static final Lazy footerLazy = LazyKt.lazy(CardPaddingProvider.INSTANCE);

    public static final Lazy iconLazy = LazyKt.lazy(CardHeightProvider.INSTANCE);

    protected FindCardFrameLayout() {
        super(null);
    }
}
