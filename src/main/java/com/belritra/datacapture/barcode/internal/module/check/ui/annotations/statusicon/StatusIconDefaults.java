package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Abstract holder of shared status icon metrics; it is never instantiated.
 */
public abstract class StatusIconDefaults {

    /**
     * Each Lazy computes its value from its provider INSTANCE on first access and then returns the
     * cached value for every later read.
     */
    public static final Lazy iconLazyA = LazyKt.b(StatusIconStrokeWidthProvider.INSTANCE);
    public static final Lazy iconLazyB = LazyKt.b(StatusIconLargeSizeProvider.INSTANCE);
    public static final Lazy iconLazyC = LazyKt.b(StatusIconInsetProvider.INSTANCE);
    public static final Lazy iconLazyD = LazyKt.b(StatusIconMarginProvider.INSTANCE);
    public static final Lazy iconLazyE = LazyKt.b(StatusIconAverageSizeProvider.INSTANCE);
    public static final Lazy iconLazyF = LazyKt.b(StatusIconCornerRadiusProvider.INSTANCE);
    public static final Lazy iconLazyG = LazyKt.b(StatusIconIconSizeProvider.INSTANCE);
    public static final Lazy iconLazyH = LazyKt.b(StatusIconTextSizeProvider.INSTANCE);
    public static final Lazy iconLazyI = LazyKt.b(StatusIconDiameterProvider.INSTANCE);
    public static final Lazy iconLazyJ = LazyKt.b(StatusIconSpacingProvider.INSTANCE);
}
