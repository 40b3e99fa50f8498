/*
 * Declares a FrameLayout subclass created from a Context, with two class-level Lazy values.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MappingFlowView extends FrameLayout {
    public static final Lazy contentLazy$delegate;
    public static final Lazy overlayLazy$delegate;

    public MappingFlowView(Context context) {
        super(context);
    }

    static {
        // The provider instances act as the initializers, so each value is computed only when it
        // is first read and at most once.
        contentLazy$delegate = LazyKt.lazy(Pixel300Provider.instance);
        overlayLazy$delegate = LazyKt.lazy(Pixel380Provider.instance);
    }
}
