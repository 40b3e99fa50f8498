/*
 * Captures a view's appearance (size, visibility, alpha class, text and a perceptual hash) and
 * derives from it a string fingerprint and a tolerant similarity check. The fingerprint packs the
 * hash, size and visibility into one hexadecimal number, then adds the alpha class and, when text
 * exists, a text hash. isSimilarTo requires exact matches on the plain fields, then allows small
 * per-channel color drift and up to 16 differing bits in each 64-bit hash.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.processing.viewappearance.hash.PerceptualHash
import kotlin.math.absoluteValue

internal class ViewAppearance(
    val hash: PerceptualHash,
    view: ViewLight
) {
    val width = view.width
    val height = view.height
    val isVisible = view.isVisible
    /**
     * Only fully opaque views get "wpm"; any other alpha, such as 0.5, gets "wpl".
     */
    val sizeClass = if (view.alpha == 1f) "wpm" else "wpl"
    val text = view.text?.toString().orEmpty()
    val fingerprint = run {
        val withWidth = hash.hashCode() * 31 + width
        val withHeight = withWidth * 31 + height
        // This uses a 31-multiplier hash chain in which Int overflow wraps silently, and any
        // visibility other than true counts as 0.
        val withVisibility = withHeight * 31 + if (isVisible == true) 1 else 0
        val fingerprintText = text
        val fingerprintSizeClass = sizeClass

        val sizeHex =
            java.lang.Integer.toHexString(
                withVisibility
            )
        if (fingerprintText.isEmpty())
            "$sizeHex.$fingerprintSizeClass"
        else {
            val textHex =
                java.lang.Integer.toHexString(
                    fingerprintText.hashCode()
                )
            "$sizeHex.$fingerprintSizeClass.$textHex"
        }
    }

    internal fun isSimilarTo(other: ViewAppearance): Boolean {
        fun colorsMatch(c1: Int, c2: Int, threshold: Int = 8): Boolean {
            // Each of the four bytes of the packed colors is compared separately, starting from
            // the top byte; each must differ by at most 8, so 0x80 against 0x88 passes and 0x80
            // against 0x89 fails.
            val dr = (c1 shr 24 and 0xff) - (c2 shr 24 and 0xff)
            val dg = (c1 shr 16 and 0xff) - (c2 shr 16 and 0xff)
            val db = (c1 shr 8 and 0xff) - (c2 shr 8 and 0xff)
            val da = (c1 and 0xff) - (c2 and 0xff)
            return dr.absoluteValue <= threshold &&
                    dg.absoluteValue <= threshold &&
                    db.absoluteValue <= threshold &&
                    da.absoluteValue <= threshold
        }

        // number of differing bits between two 64-bit hashes
        fun bitDistance(first: Long, second: Long): Int {
            var distance = 0
            for (bit in 0 until 64) {
                distance += ((first ushr bit and 1L) xor (second ushr bit and 1L)).toInt()
            }
            return distance
        }

        if (other.isVisible != isVisible ||
            width != other.width ||
            height != other.height ||
            !colorsMatch(hash.averageColor, other.hash.averageColor) ||
            text != other.text ||
            sizeClass != other.sizeClass
        )
            return false

        val alphaMatch = bitDistance(hash.alphaHash, other.hash.alphaHash) <= 16
        if (!alphaMatch)
            return false

        val grayscaleMatch = bitDistance(hash.grayscaleHash, other.hash.grayscaleHash) <= 16
        if (!grayscaleMatch)
            return false

        return true
    }

}
