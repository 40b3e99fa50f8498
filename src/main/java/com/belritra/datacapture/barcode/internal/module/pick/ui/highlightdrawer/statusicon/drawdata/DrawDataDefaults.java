/*
 * Implements DrawData and holds two shared Lazy values, each computed by its provider on the first
 * getValue call.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.drawdata;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DrawDataDefaults implements DrawData {
   public static final Lazy iconLazy = LazyKt.lazy(IconHeightPixels.INSTANCE);
   public static final Lazy labelLazy = LazyKt.lazy(IconWidthPixels.INSTANCE);
}
