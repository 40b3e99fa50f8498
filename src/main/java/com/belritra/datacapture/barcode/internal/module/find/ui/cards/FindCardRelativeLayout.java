/*
 * RelativeLayout subclass with three static kotlin.Lazy values, each built by its provider
 * singleton once, on first read, and shared by all instances.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.cards;

import android.widget.RelativeLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FindCardRelativeLayout extends RelativeLayout {

    public static final Lazy titleLazy = LazyKt.lazy(CardIconProvider.INSTANCE);

    public static final Lazy subtitleLazy = LazyKt.lazy(CardTitleProvider.INSTANCE);

    public static final Lazy imageLazy = LazyKt.lazy(CardSubtitleProvider.INSTANCE);

    /**
     * Passes a null Context to the RelativeLayout constructor.
     */
    protected FindCardRelativeLayout() {
        super(null);
    }
}
