package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.behaviour;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Each default is a static Lazy shared across the process; its value comes from the named provider
 * instance.
 */
public abstract class StatusIconBehaviourDefaults {
   public static final Lazy alphaLazy = LazyKt.b(PixelSizeThirtyTwo.INSTANCE);
   public static final Lazy widthLazy = LazyKt.b(PixelSizeFour.INSTANCE);
   public static final Lazy colorLazy = LazyKt.b(PixelSizeTen.INSTANCE);
   public static final Lazy heightLazy = LazyKt.b(PixelSizeTwenty.INSTANCE);
   public static final Lazy offsetLazy = LazyKt.b(StatusIconSpacing.INSTANCE);
}
