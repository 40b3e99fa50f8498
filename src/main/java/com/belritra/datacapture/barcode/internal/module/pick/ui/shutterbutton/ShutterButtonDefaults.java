/*
 * Holds three shared Kotlin Lazy values, each created at class initialization from a singleton
 * initializer object whose computation runs only on the first read of that Lazy.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.shutterbutton;

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ShutterButtonDefaults implements ViewPositioner {
    public static final Lazy defaultColorLazy;
    public static final Lazy defaultSizeLazy;
    public static final Lazy defaultTextLazy;

    static {
        // LazyKt.lazy uses synchronized mode, so concurrent first reads still compute each value
        // just once.
        defaultColorLazy = LazyKt.lazy(UiButtonsOffsetProvider.INSTANCE);
        defaultSizeLazy = LazyKt.lazy(ShutterButtonSmallSize.INSTANCE);
        defaultTextLazy = LazyKt.lazy(ShutterButtonLargeSize.INSTANCE);
    }
}
