/*
 * Returns 1 dp converted to pixels by pxFromDp on each call. ONE_DP backs ClusterView's cached
 * ONE_DP_LAZY.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class OneDpSizeProvider : () -> Float {
    override operator fun invoke(): Float = pxFromDp(1F)

    companion object {
        val ONE_DP = OneDpSizeProvider()
    }
}
