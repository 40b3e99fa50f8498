/*
 * Holds one Kotlin Lazy that runs its initializer only when its value is first read.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClusterLazyRegistry {

    /**
     * The object returned by getMINUS_TWO_DP() serves as the Lazy initializer, and Kotlin's
     * default lazy runs it once under synchronization.
     */
    public static final Lazy colors$delegate = LazyKt.lazy(MinusTwoDpSizeProvider.Companion.getMINUS_TWO_DP());
}
