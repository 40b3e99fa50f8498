/*
 * Masks an image when the remote provider reports that all images are masked. A false or null
 * setting gives NoDecision and leaves the choice to later rules.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider

internal class AllImageRemoteRule(private val configuration: RemoteMaskingRulesProvider) :
    () -> MaskResult {
    override fun invoke(): MaskResult {
        return if (configuration.getAllImagesMasked() == true) {
            MaskResult.Mask("AllImageRemote")
        } else {
            MaskResult.NoDecision
        }
    }
}
