/*
 * Maps cursor offsets between raw and displayed zip-code text through two precomputed lookup
 * tables.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Each table must hold one entry per offset of its source text, including the end, meaning length
 * + 1 entries.
 */
class ZipCodeOffsetMapping(
    private val originalText: String,
    private val transformedText: String,
    private val originalToTransformedMap: IntArray,
    private val transformedToOriginalMap: IntArray
) : OffsetMapping {

    override fun transformedToOriginal(offset: Int): Int {
        // With either text empty every offset collapses to 0, and the tables are never indexed.
        if (transformedText.isEmpty()) return 0
        if (originalText.isEmpty()) return 0
        // Offsets are clamped before indexing, so values outside the text cannot overrun the
        // table.
        val clampedTransformedOffset = offset.coerceIn(0, transformedText.length)
        return transformedToOriginalMap[clampedTransformedOffset].coerceIn(0, originalText.length)
    }

    override fun originalToTransformed(offset: Int): Int {
        if (originalText.isEmpty()) return 0
        if (transformedText.isEmpty()) return 0
        val clampedOriginalOffset = offset.coerceIn(0, originalText.length)
        return originalToTransformedMap[clampedOriginalOffset].coerceIn(0, transformedText.length)
    }
}
