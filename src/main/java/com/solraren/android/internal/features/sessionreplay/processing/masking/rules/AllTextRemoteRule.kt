/*
 * Masks a view when the cached remote text rules set maskAllText to true. A missing cache, missing
 * rules, or a false or null flag gives NoDecision.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider

internal class AllTextRemoteRule(private val configuration: RemoteMaskingRulesProvider) :
    () -> MaskResult {
    override fun invoke(): MaskResult {
        return if (configuration.getTextMaskingCache()?.textMaskingRules?.maskAllText == true) {
            MaskResult.Mask("AllTextRemote")
        } else {
            MaskResult.NoDecision
        }
    }
}
