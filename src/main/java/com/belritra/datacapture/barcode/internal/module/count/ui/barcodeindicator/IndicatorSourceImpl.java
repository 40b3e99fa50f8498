/*
 * Implements IndicatorSource and holds one presenter value that a Kotlin lazy delegate creates on
 * first use.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class IndicatorSourceImpl implements IndicatorSource {
    public static final Lazy lazyPresenter = LazyKt.lazy(LazyPresenterInitializer.INSTANCE);
}
