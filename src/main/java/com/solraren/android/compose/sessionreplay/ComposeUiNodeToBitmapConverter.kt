/*
 * Records each drawable node of a composition into its own Picture, once, at construction. It also
 * keeps the size, offset, masking flag and node ids it was built from. ComposeRenderer compares
 * those kept values to decide on reuse and replays the pictures into bitmap.
 */
package com.solraren.android.compose.sessionreplay

import android.graphics.Picture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asComposeCanvas
import androidx.compose.ui.layout.boundsInRoot
import com.solraren.android.core.communication.sessionreplay.MaskedCanvas
import com.solraren.android.core.communication.sessionreplay.MaskingType
import com.solraren.android.core.communication.sessionreplay.ReusableBitmap

internal class ComposeUiNodeToBitmapConverter(data: CompositionData) {
    /**
     * Starts at 1 by 1; ComposeRenderer resizes it to width and height before drawing.
     */
    val bitmap = ReusableBitmap(1, 1)
    val pictures = ArrayList<Pair<Picture, Offset>>()
    val passwordInput = data.viewLight.shouldMask ?: false
    val width = data.width
    val height = data.height
    val offset = data.offset
    val nodeIds = data.nodes.map { it.modifierInfoData.hashCode }

    /**
     * Any exception while drawing is swallowed, which leaves only the pictures recorded before it.
     */
    init {
        try {
            drawNodes(data)
        } catch (_: Exception) {
        }
    }

    private fun drawNodes(data: CompositionData) {
        data.nodes.forEach {
            val bounds = it.modifierInfoData.modifierInfo.coordinates.boundsInRoot()
            val picture = Picture()
            // The recording size is the node's root bounds cut to whole pixels, so 10.7 becomes
            // 10.
            val androidCanvas = picture.beginRecording(bounds.width.toInt(), bounds.height.toInt())
            // A null shouldMask draws unmasked; when it is true, isPasswordInput selects the
            // masking type.
            val canvas = if (data.viewLight.shouldMask == true) {
                val markType = if (data.isPasswordInput) MaskingType.PASSWORD else MaskingType.DEFAULT
                MaskedCanvas(
                    androidCanvas,
                    markType
                ).asComposeCanvas()
            } else {
                androidCanvas.asComposeCanvas()
            }
            val composeDrawParams = SessionReplayContentDrawScope.Params()
            with(composeDrawParams) {
                this.canvas = canvas
                size = Size(bounds.width, bounds.height)
                density = data.density
                layoutDirection = data.layoutDirection
            }
            with(it.drawModifierNode) {
                SessionReplayContentDrawScope(composeDrawParams).draw()
            }
            // Recording ends before the picture is stored, because getBitmap replays it later.
            picture.endRecording()
            pictures.add(picture to bounds.topLeft.run { Offset(x, y) })
        }
    }
}
