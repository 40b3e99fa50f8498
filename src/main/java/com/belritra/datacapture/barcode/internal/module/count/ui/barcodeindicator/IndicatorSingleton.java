/*
 * Provides one shared instance, plus defaults that a stateless initializer builds lazily on first
 * access.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class IndicatorSingleton {
    public static final IndicatorSingleton INSTANCE = new IndicatorSingleton();
    public static final Lazy lazyDefaults = LazyKt.lazy(LazyDefaultsInitializer.INSTANCE);
}
