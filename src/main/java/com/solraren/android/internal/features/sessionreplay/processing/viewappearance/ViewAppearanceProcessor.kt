/*
 * Walks a captured view tree and fills in each view's appearance: its background color, image
 * bytes and image id. For each view it copies that view's region out of its rendered bitmap into
 * one shared scratch bitmap resized to capture size, extracts colors, and then either reduces the
 * view to a single solid color or passes the bitmap on to applyBitmap. onScreenCaptured runs the
 * whole tree walk before calling finishProcessing. The scratch bitmap is overwritten for every
 * view, so its contents belong only to the view currently being handled.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import android.graphics.Color
import com.solraren.android.core.communication.sessionreplay.ReusableBitmap
import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider
import com.solraren.android.internal.features.sessionreplay.logAndReport
import com.solraren.android.internal.features.sessionreplay.privacy.PrivacyMask
import com.solraren.android.internal.features.sessionreplay.processing.viewappearance.hash.PerceptualHasher
import com.solraren.android.internal.features.sessionreplay.viewcapturing.BitmapCaptureTypes

internal class ViewAppearanceProcessor(
    private val deviceInfo: DeviceInfo,
    remoteMaskingRulesProvider: RemoteMaskingRulesProvider,
    private val viewHasher: BitmapDrawContext = BitmapDrawContext()
) : RecyclableViewAppearance(
    remoteMaskingRulesProvider,
    viewHasher,
    AppearanceResultBuilder(),
    ColorExtractor(),
    ViewAppearanceState(),
    PerceptualHasher(),
    BitmapCompressor(),
    AppearanceCache(),
) {
    override fun isEnabled(): Boolean {
        return true
    }

    private val privacyMask = PrivacyMask(remoteMaskingRulesProvider)
    private val reusableBitmap = ReusableBitmap(1, 1)
    private val logger: Logger = Logger("IndividualRecyclableViewAppearance")

    /**
     * The walk is depth-first, parent before children; a failure in one view is logged and
     * reported, and its children are still processed.
     */
    fun processTree(viewLight: ViewLight) {
        try {
            if (!viewLight.skipAppearance)
                applyAppearance(viewLight)
        } catch (e: Exception) {
            logger.logAndReport("Fatal error processing: $viewLight", e)
        }

        for (child in viewLight.children) {
            processTree(child)
        }
    }

    override fun onScreenCaptured(viewTree: ViewLight, screenCaptureResult: BitmapCaptureTypes.BitmapPair) {
        processTree(viewTree)
        finishProcessing()
    }

    fun applyAppearance(viewLight: ViewLight) {
        if (viewLight.isTransparent) {
            viewLight.backgroundColor = 0
            viewLight.imageBytes = null
            viewLight.imageId = null
            return
        }
        val childBitmap = viewLight.renderer
        val screenBoundsFromPluginBackCompat = childBitmap?.getColor()
        // A color supplied directly by the renderer takes priority and skips all bitmap work.
        if (screenBoundsFromPluginBackCompat != null) {
            viewLight.backgroundColor = screenBoundsFromPluginBackCompat.toInt()
            return
        }

        val viewBitmap = childBitmap?.getBitmap() ?: return // nothing to draw without a rendered bitmap

        // This is the view's offset inside its renderer's bitmap, raw position minus origin; the
        // source rectangle uses the view's unscaled size while the destination uses the capture
        // size, so the copy also scales.
        val offsetX = (viewLight.rawX - viewLight.originX).toInt()
        val offsetY = (viewLight.rawY - viewLight.originY).toInt()

        val viewWidth = viewLight.width
        val viewHeight = viewLight.height
        val bitmapWidth = deviceInfo.toCaptureSize(viewWidth)
        val bitmapHeight = deviceInfo.toCaptureSize(viewHeight)
        reusableBitmap.resize(bitmapWidth, bitmapHeight)

        // paint view
        reusableBitmap.srcRect.set(offsetX, offsetY, offsetX + viewWidth, offsetY + viewHeight)
        reusableBitmap.dstRect.set(0, 0, bitmapWidth, bitmapHeight)
        reusableBitmap.canvas.drawBitmap(
            viewBitmap,
            reusableBitmap.srcRect,
            reusableBitmap.dstRect,
            reusableBitmap.antiAliasPaint
        )
        val colors = extractColors(reusableBitmap.bitmap, viewLight)

        // Views with no text, label, hint, description, button role or children are drawn through
        // drawContent; all others keep the plain copied region.
        val bitmap = if (viewLight.text.isNullOrEmpty() &&
            viewLight.label.isNullOrEmpty() &&
            viewLight.inputHint.isNullOrEmpty() &&
            viewLight.contentDescription.isNullOrEmpty() &&
            viewLight.semanticRole != "Sem.Role.Button" &&
            viewLight.children.count() <= 0
        ) {
            BitmapDrawContext.drawContent(reusableBitmap.bitmap, viewLight, viewHasher)
        } else {
            reusableBitmap.bitmap
        }

        applyColors(viewLight, colors)

        // A view with one color and under 10% noise, such as a flat panel, becomes a solid
        // background; OR with BLACK forces the alpha byte to full opacity.
        if (colors.colorCount == 1 && colors.noiseRatio < 0.1) {
            viewLight.backgroundColor = colors.dominantColor or Color.BLACK
            viewLight.imageBytes = null
            viewLight.imageId = null
            return
        }

        applyBitmap(bitmap, viewLight)
    }
}
