package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** Encodes a view's image as the replay records it: PNG bytes, the stream reused from one image to the next. */
internal class AppearanceResultBuilder {
    private val stream = ByteArrayOutputStream()

    fun encode(bitmap: Bitmap): ByteArray {
        stream.reset()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }
}
