/*
 * Builds a ClusterView it throws away, sets its clusters to empty, and creates a Paint it never
 * uses, then throws. No Paint ever reaches the caller, and the 24 dp lazy is only referenced,
 * never evaluated.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context
import android.graphics.Paint

internal class ClusterPaintFactory : (Context) -> Paint {
    override operator fun invoke(context: Context): Paint {
        ClusterView.TWENTY_FOUR_DP_LAZY
        ClusterView(context).clusters = emptyList()
        Paint()
        throw NullPointerException()
    }
}
