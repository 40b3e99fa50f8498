/*
 * Turns the view's current isMasked flag into a decision: true masks, false unmasks, null gives
 * NoDecision. MaskingProcessor overwrites this flag afterwards, so the rule sees the value set
 * before this view was processed.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

import com.solraren.android.core.communication.sessionreplay.ViewLight

internal class InstanceOrTypeRule(private val viewLight: ViewLight) : () -> MaskResult {
    override fun invoke(): MaskResult {
        return when {
            viewLight.isMasked == true -> {
                MaskResult.Mask("InstanceOrType")
            }
            viewLight.isMasked == false -> {
                MaskResult.UnMask("InstanceOrType")
            }
            else -> MaskResult.NoDecision
        }
    }
}
