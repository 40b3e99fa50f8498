/*
 * Prepares a fill Paint and a white stroke Paint, and converts 1 dp to pixels for the given
 * context, then throws NullPointerException. So neither paint nor the width reaches the caller,
 * and the ClusterItemView it creates is thrown away.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDpForContext

internal class ClusterStrokePaintFactory : (Context) -> Paint {
    override operator fun invoke(context: Context): Paint {
        ClusterItemView(context).clusters = emptyList()
        val fillPaint = Paint().apply {
            style = Paint.Style.FILL
        }
        // With stroke style, only outlines are drawn, in white. The fill paint keeps Paint's
        // default opaque black.
        val strokePaint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
        }
        pxFromDpForContext(1F, context)
        throw NullPointerException()
    }
}
