/*
 * A LinearLayout subclass with two static Lazy values; each is computed from its INSTANCE
 * initializer on first access and then shared by all instances.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

import android.widget.LinearLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CheckInfoStackLayout extends LinearLayout {

    public static final Lazy firstLazy = LazyKt.lazy(InfoMarginLarge.INSTANCE);
    public static final Lazy secondLazy = LazyKt.lazy(InfoInsetSmall.INSTANCE);

    protected CheckInfoStackLayout() {
        super(null);
    }
}
