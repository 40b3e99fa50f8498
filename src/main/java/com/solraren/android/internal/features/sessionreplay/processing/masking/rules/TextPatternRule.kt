/*
 * Masks a text view, with the source TextRemote, when the cached remote rules mask all text or
 * when its text matches one of the maskOnly patterns. Otherwise it gives NoDecision.
 */
package com.solraren.android.internal.features.sessionreplay.processing.masking.rules

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.core.logmonitor.LogMonitor
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingRulesProvider

internal class TextPatternRule(
    private val configuration: RemoteMaskingRulesProvider,
    private val viewLight: ViewLight,
) : () -> MaskResult {
    override fun invoke(): MaskResult {
        return if (matchesPatterns()) {
            MaskResult.Mask("TextRemote")
        } else {
            MaskResult.NoDecision
        }
    }

    private fun matchesPatterns(): Boolean {
        // The rule runs only in the text chain; toString gives a String to match the regexes
        // against.
        val rawText = viewLight.text.toString()
        val textMaskingCache = configuration.getTextMaskingCache()
        val textMaskingRules = textMaskingCache?.textMaskingRules
        if (textMaskingRules?.maskAllText == true) return true
        // maskAllText false without a maskOnly block is logged as a warning. The method then
        // returns false at the next step because there are no patterns.
        if (textMaskingRules?.maskAllText == false && textMaskingRules.maskOnly == null) {
            LogMonitor.logger.warn(
                "Text masking rule with maskAllText set to false is missing the maskOnly field",
                null,
            )
        }
        val rules = textMaskingRules?.maskOnly?.maskedPatterns ?: return false
        // The cache is needed below to compile the patterns; an empty list cannot match.
        if (textMaskingCache == null || rules.isEmpty()) return false

        // The first entry whose parts both match wins. containsMatchIn finds a match anywhere in
        // the text, not only the whole text. If compileRegex returns null for the main pattern,
        // that entry never matches; a null secondary is ignored. Example: pattern "\d{4}" with no
        // secondary matches "PIN 1234".
        for (rule in rules) {
            val secondaryRegex = textMaskingCache.compileRegex(rule.secondaryPattern)
            val regex = textMaskingCache.compileRegex(rule.pattern)
            // The main pattern must match; the secondary one only narrows the match when present
            val matchesSecondary = secondaryRegex == null || secondaryRegex.containsMatchIn(rawText)
            val matchesPattern = regex != null && regex.containsMatchIn(rawText)
            if (matchesSecondary && matchesPattern) {
                return true
            }
        }
        return false
    }
}
