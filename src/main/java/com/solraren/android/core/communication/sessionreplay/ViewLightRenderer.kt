package com.solraren.android.core.communication.sessionreplay

import android.graphics.Bitmap

/**
 * Interface to render views differently than standard rendering logic
 * when represented in session replay
 */
interface ViewLightRenderer {

    /**
     * Draws into the bitmap that getBitmap later returns, so it must be called first.
     */
    fun render()

    /**
     * Get previously rendered bitmap.
     * [render] must be called before being able to get the bitmap
     */
    fun getBitmap(): Bitmap

    /**
     * This color will be used in the background as soon as this ViewLightRenderer is being used.
     */
    fun getColor(): Int? = null
}
