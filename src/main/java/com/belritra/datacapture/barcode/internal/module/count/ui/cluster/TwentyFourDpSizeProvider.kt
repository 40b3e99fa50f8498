/*
 * Returns 24 dp as whole pixels via pxFromDpInt on each call. TWENTY_FOUR_DP feeds
 * ClusterView.TWENTY_FOUR_DP_LAZY, which computes it once.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDpInt

class TwentyFourDpSizeProvider : () -> Int {
    override operator fun invoke(): Int = pxFromDpInt(24)

    companion object {
        val TWENTY_FOUR_DP = TwentyFourDpSizeProvider()
    }
}
