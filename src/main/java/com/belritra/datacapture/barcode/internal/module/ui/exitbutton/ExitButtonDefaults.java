/*
 * Holds two static Kotlin lazy values, horizontal and vertical margin, each built by its factory
 * singleton on first access and cached for later reads; the class also implements ViewPositioner
 * without adding any methods.
 */
package com.belritra.datacapture.barcode.internal.module.ui.exitbutton;

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ExitButtonDefaults implements ViewPositioner {
    public static final Lazy horizontalMargin = LazyKt.lazy(HorizontalMarginFactory.INSTANCE);
    public static final Lazy verticalMargin = LazyKt.lazy(VerticalMarginFactory.INSTANCE);
}
