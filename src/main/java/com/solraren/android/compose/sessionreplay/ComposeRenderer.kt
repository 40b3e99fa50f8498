/*
 * Renders one composition for session replay by drawing its recorded node pictures into a bitmap.
 * render picks a converter, reusing the one cached under the composition's hashCode when nothing
 * relevant changed. getBitmap later replays that converter's pictures, so render must run first.
 */
package com.solraren.android.compose.sessionreplay

import android.graphics.Bitmap
import com.solraren.android.core.communication.sessionreplay.ViewLightRenderer

internal class ComposeRenderer(
    private val compositionData: CompositionData,
    private val nodeCache: ComposeUiNodeCache
) : ViewLightRenderer {
    /**
     * Stays null until render sees a positive width and height, so getBitmap returns null before
     * that.
     */
    private var converter: ComposeUiNodeToBitmapConverter? = null

    override fun getColor() = null

    override fun getBitmap() =
        converter?.run {
            bitmap.also { renderTarget ->
                renderTarget.resize(width, height)
                for ((picture, coordinates) in pictures) {
                    // Saving and restoring around each translate keeps one node's shift from
                    // adding to the next; a node at (12, 40) with offset (0, 80) lands at (12,
                    // 120).
                    renderTarget.canvas.save()
                    renderTarget.canvas.translate(
                        coordinates.x + offset.x,
                        coordinates.y + offset.y
                    )
                    renderTarget.canvas.drawPicture(picture)
                    renderTarget.canvas.restore()
                }
            }.bitmap
        }

    override fun render() {
        // A zero or negative size leaves the previous converter in place.
        if (compositionData.width > 0 && compositionData.height > 0) {
            with(compositionData) {
                val cachedConverter = nodeCache.nodeCache[hashCode]
                // The cached converter is reused only while size, masking and node ids are unchanged
                val reuseCompositionData =
                    cachedConverter != null && width == cachedConverter.width &&
                            height == cachedConverter.height &&
                            (viewLight.shouldMask ?: false) == cachedConverter.passwordInput &&
                            nodes.size == cachedConverter.nodeIds.size &&
                            nodes.indices.all { cachedConverter.nodeIds[it] == nodes[it].modifierInfoData.hashCode }

                // Only a newly built converter is put into the cache, replacing the entry under
                // the same hashCode; a reused one is not put again.
                converter = cachedConverter.takeIf { reuseCompositionData } ?: ComposeUiNodeToBitmapConverter(this)
                    .also { nodeCache.nodeCache.put(hashCode, it) }
            }
        }
    }
}
