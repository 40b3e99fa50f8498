/*
 * Masks input views when the remote rules set maskAllText or maskOnly.editableTexts to true.
 * Otherwise, including when the cache or rules are absent, it gives NoDecision. AllTextRemoteRule
 * runs just before it in the input chain.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider

internal class EditableTextRemoteRule(private val configuration: RemoteMaskingRulesProvider) :
    () -> MaskResult {
    override fun invoke(): MaskResult {
        val rules = configuration.getTextMaskingCache()?.textMaskingRules
        return if (rules?.maskAllText == true || rules?.maskOnly?.editableTexts == true) {
            MaskResult.Mask("EditableTextRemote")
        } else {
            MaskResult.NoDecision
        }
    }
}
