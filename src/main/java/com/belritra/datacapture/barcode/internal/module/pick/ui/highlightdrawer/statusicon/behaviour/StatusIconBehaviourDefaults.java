/*
 * Exposes five shared Kotlin Lazy values. Loading this class builds only the Lazy wrappers. Each
 * provider runs on the first getValue call, and its result is kept for every later read.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.behaviour;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class StatusIconBehaviourDefaults {
   /**
    * The provider held by each field decides that field's value, whatever the field name suggests,
    * so check the provider before changing a field.
    */
   public static final Lazy alphaLazy = LazyKt.lazy(PixelSizeThirtyTwo.INSTANCE);
   public static final Lazy widthLazy = LazyKt.lazy(PixelSizeFour.INSTANCE);
   public static final Lazy colorLazy = LazyKt.lazy(PixelSizeTen.INSTANCE);
   public static final Lazy heightLazy = LazyKt.lazy(PixelSizeTwenty.INSTANCE);
   public static final Lazy offsetLazy = LazyKt.lazy(StatusIconSpacing.INSTANCE);
}
