/*
 * Implements StatusIconViewHolder and shares one Lazy value that is computed on the first getValue
 * call and then kept.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.viewholder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StatusIconViewHolder2 implements StatusIconViewHolder {
   public static final Lazy layoutLazy = LazyKt.lazy(ViewHolderPaddingPixels.INSTANCE);
}
