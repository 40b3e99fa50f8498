/*
 * Carries the selected text masking rule with the hash of the list it came from, and compiles
 * regex patterns on demand, keeping each compiled pattern in a map keyed by its string.
 */
package com.solraren.android.internal.features.sessionreplay.config

import com.solraren.android.core.features.config.model.JsonConfig
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.sessionreplay.logAndReport
import java.util.regex.PatternSyntaxException

internal class TextMaskingRegexCache(
    val textMaskingRules: JsonConfig.MaskingRulesTextMasking?,
    val rulesHash: Int,
) {
    private val regexCache = mutableMapOf<String, Regex?>()
    private val logger by lazy { Logger("RemoteTextMaskingRuleCache") }

    /**
     * A null pattern returns null without touching the map.
     */
    fun compileRegex(regexPattern: String?): Regex? =
        regexPattern?.let {
            // getOrPut treats a stored null as missing, so a pattern that fails to compile is
            // parsed and logged again on every call, while valid patterns compile once.
            regexCache.getOrPut(it) {
                try {
                    it.toRegex()
                } catch (exception: PatternSyntaxException) {
                    logger.logAndReport("Error while parsing remote text masking regex pattern", exception)
                    null
                }
            }
        }
}
