/*
 * Holds layout and style values as public static kotlin Lazy fields. Each field is backed by a
 * provider singleton whose initializer runs on the first getValue() call, and the result is cached
 * after that. Class initialization also draws four ids from View.generateViewId.
 * SparkScanViewScanButtonView reads buttonCornerRadiusLazy and buttonInsetLazy from here as Number
 * values, so those providers must yield numbers.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui;

import android.graphics.Color;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SparkScanViewResources {

    // Reserves view ids from the shared generator; the ids themselves are not kept.
    static {
        // generateViewId hands out ids from one process-wide counter, so these four calls move
        // every id that later callers receive four steps further along.
        View.generateViewId();
        View.generateViewId();
        View.generateViewId();
        View.generateViewId();
    }

    /**
     * LazyKt.lazy with no mode argument is synchronized, so if several threads read a value for
     * the first time at once, its provider still runs only once.
     */
    public static final Lazy layoutDimensionsLazy = LazyKt.lazy(Size192Provider.INSTANCE);

    public static final Lazy scanButtonColorLazy = LazyKt.lazy(Size250Provider.INSTANCE);

    public static final Lazy scanButtonSizeLazy = LazyKt.lazy(Size400Provider.INSTANCE);

    public static final Lazy miniPreviewMarginLazy = LazyKt.lazy(Size8ProviderAlt.INSTANCE);

    public static final Lazy miniPreviewSizeLazy = LazyKt.lazy(Size8Provider.INSTANCE);

    public static final Lazy feedbackColorLazy = LazyKt.lazy(FloatSize24Provider.INSTANCE);

    /**
     * SixDpProvider.SIX_DP and TwelveDpProvider.TWELVE_DP are passed as initializers, so, like the
     * INSTANCE providers, they must be Function0 values.
     */
    public static final Lazy feedbackDurationLazy = LazyKt.lazy(SixDpProvider.SIX_DP);

    public static final Lazy toastColorLazy = LazyKt.lazy(TwelveDpProvider.TWELVE_DP);

    public static final Lazy toastSizeLazy = LazyKt.lazy(FloatSize16ProviderAlt.INSTANCE);

    static {
        LazyKt.lazy(ExtraSizeProvider.INSTANCE);
    }

    public static final Lazy toastTextSizeLazy = LazyKt.lazy(FloatSize16Provider.INSTANCE);

    public static final Lazy toastMarginLazy = LazyKt.lazy(Size220ProviderAlt.INSTANCE);

    public static final Lazy pauseButtonColorLazy = LazyKt.lazy(Size220Provider.INSTANCE);

    public static final Lazy zoomButtonSizeLazy = LazyKt.lazy(Size200ProviderAlt.INSTANCE);

    public static final Lazy torchButtonSizeLazy = LazyKt.lazy(Size200Provider.INSTANCE);

    public static final Lazy cameraSwitchColorLazy = LazyKt.lazy(CenterOffsetProvider.INSTANCE);

    public static final Lazy cameraSwitchSizeLazy = LazyKt.lazy(CenteredOffsetProvider.CENTERED_OFFSET);

    public static final Lazy buttonCornerRadiusLazy = LazyKt.lazy(Size70Provider.INSTANCE);

    public static final Lazy buttonInsetLazy = LazyKt.lazy(Size90ProviderAlt.INSTANCE);

    public static final Lazy buttonElevationLazy = LazyKt.lazy(Size90Provider.INSTANCE);

    public static final Lazy buttonPaddingLazy = LazyKt.lazy(Size48Provider.INSTANCE);

    public static final Lazy buttonStrokeLazy = LazyKt.lazy(Size64Provider.INSTANCE);

    public static final Lazy buttonIconLazy = LazyKt.lazy(Size21Provider.INSTANCE);

    public static final Lazy buttonAnimationLazy = LazyKt.lazy(Size4Provider.INSTANCE);

    public static final Lazy buttonAlphaLazy = LazyKt.lazy(Size48ProviderAlt.INSTANCE);

    public static final Lazy buttonTintLazy = LazyKt.lazy(Size24Provider.INSTANCE);

    static {
        Color.parseColor("#4D000000");
    }
}
