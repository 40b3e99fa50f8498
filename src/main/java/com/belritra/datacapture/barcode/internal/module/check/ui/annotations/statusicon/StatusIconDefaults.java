/*
 * Ten static Lazy holders, each wrapping a provider's INSTANCE, so that value is computed on its
 * first getValue and cached from then on. The class is abstract and has no methods, so callers
 * read the fields directly.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class StatusIconDefaults {

    /**
     * Loading this class runs none of the providers; each runs at most once, under Kotlin's
     * default synchronized lazy mode.
     */
    public static final Lazy iconLazyA = LazyKt.lazy(StatusIconStrokeWidthProvider.INSTANCE);
    public static final Lazy iconLazyB = LazyKt.lazy(StatusIconLargeSizeProvider.INSTANCE);
    public static final Lazy iconLazyC = LazyKt.lazy(StatusIconInsetProvider.INSTANCE);
    public static final Lazy iconLazyD = LazyKt.lazy(StatusIconMarginProvider.INSTANCE);
    public static final Lazy iconLazyE = LazyKt.lazy(StatusIconAverageSizeProvider.INSTANCE);
    public static final Lazy iconLazyF = LazyKt.lazy(StatusIconCornerRadiusProvider.INSTANCE);
    public static final Lazy iconLazyG = LazyKt.lazy(StatusIconIconSizeProvider.INSTANCE);
    public static final Lazy iconLazyH = LazyKt.lazy(StatusIconTextSizeProvider.INSTANCE);
    public static final Lazy iconLazyI = LazyKt.lazy(StatusIconDiameterProvider.INSTANCE);
    public static final Lazy iconLazyJ = LazyKt.lazy(StatusIconSpacingProvider.INSTANCE);
}
