package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import android.graphics.Bitmap
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider
import com.solraren.android.internal.features.sessionreplay.processing.viewappearance.hash.PerceptualHasher
import com.solraren.android.internal.features.sessionreplay.viewcapturing.BitmapCaptureTypes

/**
 * The appearance pass of a captured screen: each view gets its color and, unless it is masked or a plain color,
 * its image. An image is keyed by its appearance's fingerprint (ViewAppearance: perceptual hash, size, visibility,
 * opacity, text); its bytes are recorded the first time the key is seen and later only the key, until the cache
 * drops it.
 */
internal abstract class RecyclableViewAppearance(
    val remoteMaskingRulesProvider: RemoteMaskingRulesProvider,
    private val drawContext: BitmapDrawContext,
    private val resultBuilder: AppearanceResultBuilder,
    private val colorExtractor: ColorExtractor,
    val state: ViewAppearanceState,
    private val perceptualHasher: PerceptualHasher,
    private val compressor: BitmapCompressor,
    private val appearanceCache: AppearanceCache,
) {
    abstract fun isEnabled(): Boolean

    abstract fun onScreenCaptured(viewTree: ViewLight, screenCaptureResult: BitmapCaptureTypes.BitmapPair)

    fun extractColors(bitmap: Bitmap, viewLight: ViewLight): ColorExtractor.Colors = colorExtractor.extract(bitmap)

    /** The dominant color is the view's color; a masked view shows only it. */
    fun applyColors(viewLight: ViewLight, colors: ColorExtractor.Colors) {
        viewLight.backgroundColor = colors.dominantColor
    }

    fun applyBitmap(bitmap: Bitmap, viewLight: ViewLight) {
        if (viewLight.isMasked == true) {
            viewLight.imageBytes = null
            viewLight.imageId = null
            return
        }
        val key = ViewAppearance(perceptualHasher.hash(bitmap), viewLight).fingerprint
        viewLight.imageId = key
        viewLight.imageBytes = null
        if (appearanceCache.cache.get(key) != null) return
        try {
            viewLight.imageBytes = resultBuilder.encode(bitmap)
            appearanceCache.cache.put(key, true)
        } catch (e: Exception) {
            compressor.logger.error("Image encoding failed", e)
        }
    }

    /** Ends a pass: the copies of the pass's images are let go. */
    fun finishProcessing() {
        @Suppress("UNCHECKED_CAST")
        (drawContext.pending as ArrayList<Bitmap>).forEach { it.recycle() }
        drawContext.pending.clear()
        drawContext.count = 0
    }
}
