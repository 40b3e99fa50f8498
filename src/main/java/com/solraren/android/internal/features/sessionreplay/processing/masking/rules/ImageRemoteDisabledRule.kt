/*
 * Unmasks images only when the remote all-images setting is exactly false; null or true gives
 * NoDecision. Its UnMask uses the same AllImageRemote source as AllImageRemoteRule's Mask.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider

internal class ImageRemoteDisabledRule(private val configuration: RemoteMaskingRulesProvider) :
    () -> MaskResult {
    override fun invoke(): MaskResult {
        return if (configuration.getAllImagesMasked() == false) {
            MaskResult.UnMask("AllImageRemote")
        } else {
            MaskResult.NoDecision
        }
    }
}
