package com.solraren.android.core.utils

import android.graphics.Bitmap

/**
 * Makes the bitmaps that ReusableBitmap draws into.
 */
internal class BitmapInstantiable {
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
}
