/*
 * Returns 3 dp converted to pixels on each call. THREE_DP is the instance that
 * ClusterView.THREE_DP_LAZY caches.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class ThreeDpSizeProvider : () -> Float {
    override operator fun invoke(): Float = pxFromDp(3F)

    companion object {
        val THREE_DP = ThreeDpSizeProvider()
    }
}
