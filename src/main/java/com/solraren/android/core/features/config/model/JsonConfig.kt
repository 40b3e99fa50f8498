package com.solraren.android.core.features.config.model

import kotlinx.serialization.Serializable

/**
 * The project configuration as its JSON reads: here the session replay part and its masking rules,
 * which the library matches against the app's version.
 */
internal object JsonConfig {
    @Serializable
    data class ProjectConfiguration(
        val sessionReplay: SessionReplay? = null,
    )

    @Serializable
    data class SessionReplay(
        val enabled: Boolean? = null,
        val maskingRules: MaskingRules? = null,
    )

    @Serializable
    data class MaskingRules(
        val textMasking: List<MaskingRulesTextMasking>? = null,
        val imageMasking: List<MaskingRulesImageMasking>? = null,
    )

    /** A text masking rule for the app versions it lists ("**" for any version). */
    @Serializable
    data class MaskingRulesTextMasking(
        val enabled: Boolean? = null,
        val versions: List<String> = emptyList(),
        val maskAllText: Boolean? = null,
        val maskOnly: MaskOnly? = null,
    )

    /** What is masked when not all text is: editable texts, and texts matching the patterns. */
    @Serializable
    data class MaskOnly(
        val editableTexts: Boolean? = null,
        val maskedPatterns: List<MaskedPattern>? = null,
    )

    @Serializable
    data class MaskedPattern(
        val pattern: String? = null,
        val secondaryPattern: String? = null,
    )

    @Serializable
    data class MaskingRulesImageMasking(
        val versions: List<String> = emptyList(),
        val allImagesMasked: Boolean? = null,
    )
}
