/*
 * Result of one masking rule: no decision, or mask or unmask with a source tag naming the deciding
 * rule.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

internal sealed class MaskResult {
    object NoDecision : MaskResult()
    data class Mask(val source: String) : MaskResult()
    data class UnMask(val source: String) : MaskResult()
}
