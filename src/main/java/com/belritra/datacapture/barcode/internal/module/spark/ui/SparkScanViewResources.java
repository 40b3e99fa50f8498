package com.belritra.datacapture.barcode.internal.module.spark.ui;

import android.graphics.Color;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Abstract, so it cannot be instantiated directly; its state lives only in the static Lazy fields.
 */
public abstract class SparkScanViewResources {

    // Reserves view ids from the shared generator; the ids themselves are not kept.
    static {
        // Each call advances the process-wide counter, so ids generated later come out four
        // higher.
        View.generateViewId();
        View.generateViewId();
        View.generateViewId();
        View.generateViewId();
    }

    /**
     * Static initializers run top to bottom, so these fields and the unnamed blocks below are set
     * in source order.
     */
    public static final Lazy layoutDimensionsLazy = LazyKt.b(Size192Provider.INSTANCE);

    public static final Lazy scanButtonColorLazy = LazyKt.b(Size250Provider.INSTANCE);

    public static final Lazy scanButtonSizeLazy = LazyKt.b(Size400Provider.INSTANCE);

    public static final Lazy miniPreviewMarginLazy = LazyKt.b(Size8ProviderAlt.INSTANCE);

    public static final Lazy miniPreviewSizeLazy = LazyKt.b(Size8Provider.INSTANCE);

    public static final Lazy feedbackColorLazy = LazyKt.b(FloatSize24Provider.INSTANCE);

    public static final Lazy feedbackDurationLazy = LazyKt.b(SixDpProvider.SIX_DP);

    public static final Lazy toastColorLazy = LazyKt.b(TwelveDpProvider.TWELVE_DP);

    public static final Lazy toastSizeLazy = LazyKt.b(FloatSize16ProviderAlt.INSTANCE);

    static {
        // The returned Lazy is not kept; this runs after toastSizeLazy and before
        // toastTextSizeLazy.
        LazyKt.b(ExtraSizeProvider.INSTANCE);
    }

    public static final Lazy toastTextSizeLazy = LazyKt.b(FloatSize16Provider.INSTANCE);

    public static final Lazy toastMarginLazy = LazyKt.b(Size220ProviderAlt.INSTANCE);

    public static final Lazy pauseButtonColorLazy = LazyKt.b(Size220Provider.INSTANCE);

    public static final Lazy zoomButtonSizeLazy = LazyKt.b(Size200ProviderAlt.INSTANCE);

    public static final Lazy torchButtonSizeLazy = LazyKt.b(Size200Provider.INSTANCE);

    public static final Lazy cameraSwitchColorLazy = LazyKt.b(CenterOffsetProvider.INSTANCE);

    public static final Lazy cameraSwitchSizeLazy = LazyKt.b(CenteredOffsetProvider.CENTERED_OFFSET);

    public static final Lazy buttonCornerRadiusLazy = LazyKt.b(Size70Provider.INSTANCE);

    public static final Lazy buttonInsetLazy = LazyKt.b(Size90ProviderAlt.INSTANCE);

    public static final Lazy buttonElevationLazy = LazyKt.b(Size90Provider.INSTANCE);

    public static final Lazy buttonPaddingLazy = LazyKt.b(Size48Provider.INSTANCE);

    public static final Lazy buttonStrokeLazy = LazyKt.b(Size64Provider.INSTANCE);

    public static final Lazy buttonIconLazy = LazyKt.b(Size21Provider.INSTANCE);

    public static final Lazy buttonAnimationLazy = LazyKt.b(Size4Provider.INSTANCE);

    public static final Lazy buttonAlphaLazy = LazyKt.b(Size48ProviderAlt.INSTANCE);

    public static final Lazy buttonTintLazy = LazyKt.b(Size24Provider.INSTANCE);

    static {
        // parseColor throws IllegalArgumentException on a malformed string, which here would abort
        // class initialization with ExceptionInInitializerError.
        Color.parseColor("#4D000000");
    }
}
