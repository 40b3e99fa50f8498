/*
 * Holds two shared Kotlin Lazy fields; each provider runs on the first getValue call, not when the
 * class loads.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PickDrawerDefaults {
   /**
    * Each Lazy keeps its first computed result, so later reads get that same value without calling
    * the provider again.
    */
   public static final Lazy strokeWidth = LazyKt.lazy(HighlightStrokeWidthProvider.INSTANCE);
   public static final Lazy strokeColor = LazyKt.lazy(HighlightCornerRadiusProvider.INSTANCE);
}
