package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

import android.content.Context
import android.graphics.Paint

class ClusterProgressStrokePaintFactory protected constructor() : (Context) -> Any {
    override fun invoke(context: Context): Any {
        // The view is built without a context, so this call fails on its null check
        ClusterProgressView(null!!)
        Paint().apply {
            isAntiAlias = true
            color = ClusterProgressView.highlightColor
            style = Paint.Style.STROKE
            strokeWidth = ClusterProgressView.borderRadius
            strokeCap = Paint.Cap.ROUND
        }
        throw NullPointerException()
    }
}
