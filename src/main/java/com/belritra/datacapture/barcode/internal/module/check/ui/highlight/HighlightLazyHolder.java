/*
 * Holds one shared value that a Kotlin lazy delegate creates on first access, using a stateless
 * initializer.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.highlight;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HighlightLazyHolder {
    public static final Lazy lazyValue = LazyKt.lazy(HighlightLazyInitializer.INSTANCE);
}
