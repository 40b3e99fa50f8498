package com.solraren.android.internal.features.sessionreplay.processing.viewappearance.hash

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Hashes a view's image so that two images that look alike hash alike (ViewAppearance.isSimilarTo compares them):
 * the image is scaled to 8 x 8 cells; each cell gives one bit of the alpha hash (its alpha above the cells' mean)
 * and one of the grayscale hash (its gray above the mean), and the cells give the average color.
 */
internal class PerceptualHasher {
    private val cells = IntArray(SIZE * SIZE)

    fun hash(bitmap: Bitmap): PerceptualHash {
        val scaled = Bitmap.createScaledBitmap(bitmap, SIZE, SIZE, true)
        scaled.getPixels(cells, 0, SIZE, 0, 0, SIZE, SIZE)
        if (scaled !== bitmap) scaled.recycle()

        var a = 0; var r = 0; var g = 0; var b = 0
        val grays = IntArray(cells.size)
        for ((i, cell) in cells.withIndex()) {
            a += Color.alpha(cell); r += Color.red(cell); g += Color.green(cell); b += Color.blue(cell)
            grays[i] = (Color.red(cell) * 299 + Color.green(cell) * 587 + Color.blue(cell) * 114) / 1000
        }
        val n = cells.size
        val meanAlpha = a / n
        val meanGray = grays.sum() / n
        var alphaHash = 0L
        var grayscaleHash = 0L
        for (i in cells.indices) {
            if (Color.alpha(cells[i]) > meanAlpha) alphaHash = alphaHash or (1L shl i)
            if (grays[i] > meanGray) grayscaleHash = grayscaleHash or (1L shl i)
        }
        return PerceptualHash(Color.argb(meanAlpha, r / n, g / n, b / n), alphaHash, grayscaleHash)
    }

    private companion object {
        const val SIZE = 8
    }
}
