/*
 * Abstract holder of one static lazy buttonSize value, created by its factory singleton on first
 * access.
 */
package com.belritra.datacapture.barcode.internal.module.ui.shutterbutton;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ShutterButtonDefaults {
    public static final Lazy buttonSize = LazyKt.lazy(ShutterButtonSizeFactory.INSTANCE);
}
