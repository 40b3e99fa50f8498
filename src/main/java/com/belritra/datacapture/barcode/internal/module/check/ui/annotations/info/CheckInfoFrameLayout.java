/*
 * A FrameLayout subclass that holds four class-wide Lazy values, each built from an INSTANCE
 * initializer.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CheckInfoFrameLayout extends FrameLayout {

    /**
     * Kotlin's lazy computes the value on first access under synchronization and returns the same
     * value on every later read.
     */
    public static final Lazy primaryLazy = LazyKt.lazy(InfoInsetWide.INSTANCE);
    public static final Lazy secondaryLazy = LazyKt.lazy(InfoInsetMedium.INSTANCE);
    public static final Lazy tertiaryLazy = LazyKt.lazy(InfoLeftOffset.INSTANCE);
    public static final Lazy quaternaryLazy = LazyKt.lazy(InfoTopOffset.INSTANCE);

    protected CheckInfoFrameLayout() {
        super(null);
    }
}
