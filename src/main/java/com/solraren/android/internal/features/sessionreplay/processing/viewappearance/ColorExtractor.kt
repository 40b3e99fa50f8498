package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import android.graphics.Bitmap

/**
 * Finds the colors of a view's image: its pixels are grouped by color (4 bits a channel), a color that covers at
 * least a tenth of the image counts, and the pixels outside the dominant color are its noise. Fully transparent
 * pixels show what lies behind the view and count for none: an image without others has no color (0 colors).
 */
internal class ColorExtractor {
    class Colors(val dominantColor: Int, val colorCount: Int, val noiseRatio: Double)

    fun extract(bitmap: Bitmap): Colors {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val counts = HashMap<Int, Int>()
        // the first pixel of each group stands for its color
        val firstOf = HashMap<Int, Int>()
        var shown = 0
        for (pixel in pixels) {
            if (pixel ushr 24 == 0) continue
            shown++
            val group = pixel and 0xF0F0F0F0.toInt()
            counts[group] = (counts[group] ?: 0) + 1
            firstOf.getOrPut(group) { pixel }
        }
        val dominant = counts.maxByOrNull { it.value } ?: return Colors(0, 0, 0.0)
        val colorCount = counts.values.count { it * 10 >= shown }
        return Colors(firstOf.getValue(dominant.key), colorCount, 1.0 - dominant.value.toDouble() / shown)
    }
}
