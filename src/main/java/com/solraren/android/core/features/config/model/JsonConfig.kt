package com.solraren.android.core.features.config.model

import kotlinx.serialization.Serializable

/**
 * The project configuration as its JSON reads: here the session replay part and its masking rules,
 * which the library matches against the app's version.
 */
internal object JsonConfig {
    @Serializable
    data class ProjectConfiguration(
        /** The project's id, named in the debug logs email (DebugLogsEmailSender). */
        val projectId: Int? = null,
        val sessionReplay: SessionReplay? = null,
        val apiErrors: ApiErrors? = null,
    )

    /** A feature flag of the project configuration, by name (Configuration.isEnabled). */
    @Serializable
    data class FeatureFlag(
        val name: String,
        val enabled: Boolean,
    )

    /**
     * API error collection: the rules saying which failed requests are collected and what of them (query parameters,
     * bodies, headers, body attributes). A rule with no field set matches every status of 400 or above.
     */
    @Serializable
    data class ApiErrors(
        val collectionRules: List<CollectionRule>? = null,
    ) {
        @Serializable
        data class CollectionRule(
            val urlPattern: String? = null,
            val statusCode: Int? = null,
            val bodyPattern: String? = null,
            val shouldCollectQueryParams: Boolean = false,
            val shouldCollectRequestBody: Boolean = false,
            val shouldCollectResponseBody: Boolean = false,
            val customHeaders: List<CustomHeader> = emptyList(),
            val bodyAttributes: List<CustomBodyAttribute> = emptyList(),
        )

        /** A header to collect; type is "request", "response" or "request-response" (ApiErrorsType.value). */
        @Serializable
        data class CustomHeader(
            val name: String,
            val isRequest: Boolean,
            val type: String,
        )

        /** A body attribute to collect by its JSON path; matchesPath makes the rule apply only when the path resolves. */
        @Serializable
        data class CustomBodyAttribute(
            val jsonPath: String,
            val matchesPath: Boolean = false,
        )

        /** A rule's body pattern that a collected body matched. */
        @Serializable
        data class BodyMatchingContent(
            val pattern: String,
        )
    }

    @Serializable
    data class SessionReplay(
        val enabled: Boolean? = null,
        val maskingRules: MaskingRules? = null,
        /** The recording service's base URL; SessionReplayUrl appends its endpoint path. */
        val endpoint: String? = null,
        /** The recording quality on Wi-Fi and on other connections (QualityLevel names). */
        val recordingQualityWifi: String = QualityLevel.DEFAULT_LEVEL,
        val recordingQualityCellular: String = QualityLevel.DEFAULT_LEVEL,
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
