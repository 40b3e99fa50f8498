/*
 * Resolves session replay masking settings from the remote project configuration by picking one
 * rule per list for the running app version. The text and image getters hash the current rule list
 * and return their cached result while that hash is unchanged; otherwise they rerun
 * findMatchingRule and store a new cache. findMatchingRule returns the first enabled rule whose
 * version patterns match, else the last enabled rule listing "**".
 */
package com.solraren.android.internal.features.sessionreplay.config

import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.preferences.PreferencesStore
import com.solraren.android.core.utils.BuildInformation
import com.solraren.android.core.utils.VersionMatcher
import com.solraren.android.internal.core.logmonitor.LogMonitorStore

internal class RemoteMaskingRulesProvider(
    val preferenceStore: PreferencesStore,
    private val configuration: Configuration,
    private val buildInformation: BuildInformation,
) {
    // Caches and tracking for data-driven rules.
    private var textMaskingCache: TextMaskingRegexCache? = null
    private var imageMaskingCache: RemoteImageMaskingCache? = null
    private var forceMaskingCache: RemoteForceMaskingCache? = null
    private var logMonitor: LogMonitorStore = LogMonitorStore.instance

    /**
     * Pairs the resolved image flag with the hash of the rule list it came from; two instances are
     * equal only when both fields agree.
     */
    internal class RemoteImageMaskingCache(
        val hash: Int,
        val allImagesMasked: Boolean,
    ) {
        override fun equals(other: Any?): Boolean =
            this === other ||
                (other is RemoteImageMaskingCache && allImagesMasked == other.allImagesMasked && hash == other.hash)

        /**
         * For allImagesMasked true and hash 5 this gives 1 * 31 + 5 = 36.
         */
        override fun hashCode(): Int = (if (allImagesMasked) 1 else 0) * 31 + hash.hashCode()

        override fun toString(): String = "RemoteImageMaskingCache(isRemoteAllImagesMasked=$allImagesMasked, hash=${hash})"
    }

    internal class RemoteForceMaskingCache(
        val hash: Int,
        val forceMaskEnabled: Boolean,
    ) {
        override fun equals(other: Any?): Boolean =
            this === other ||
                (other is RemoteForceMaskingCache && forceMaskEnabled == other.forceMaskEnabled && hash == other.hash)

        override fun hashCode(): Int = (if (forceMaskEnabled) 1 else 0) * 31 + hash.hashCode()

        override fun toString(): String = "RemoteForceMaskingCache(isRemoteForceMaskEnabled=$forceMaskEnabled, hash=${hash})"
    }

    /**
     * Generic helper to find a matching configuration rule based on version rules and enabled status.
     */
    private fun <T : Any> List<T>.findMatchingRule(
        version: String,
        isEnabled: T.() -> Boolean,
        versions: T.() -> List<String>,
    ): T? {
        // Holds the last enabled rule containing "**", so a later wildcard replaces an earlier
        // one, and any real version match returns before it is used.
        var fallback: T? = null
        for (rule in this) {
            if (!rule.isEnabled()) continue
            val ruleVersions = rule.versions()
            when {
                "**" in ruleVersions -> fallback = rule
                // An empty version list matches nothing.
                ruleVersions.isNotEmpty() -> {
                    if (ruleVersions.any { ruleVersion -> VersionMatcher.matches(ruleVersion, version) }) {
                        return rule
                    }
                }
            }
        }
        // Null only when no enabled rule matches and no enabled rule lists "**".
        return fallback
    }

    fun getTextMaskingCache(): TextMaskingRegexCache? {
        val textMaskingRules = configuration.projectConfiguration?.sessionReplay?.maskingRules?.textMasking
        if (textMaskingRules.isNullOrEmpty()) {
            return null
        }

        val currentVersion = buildInformation.appVersion()
        // List hashCode follows element contents, so an equal list fetched again reuses the cache.
        val rulesHash = textMaskingRules.hashCode()

        // Return last cache if hash matches
        if (textMaskingCache?.rulesHash == rulesHash) return textMaskingCache

        val match =
            textMaskingRules.findMatchingRule(
                version = currentVersion,
                isEnabled = { enabled == true },
                versions = { versions },
            )

        // Stored even when match is null, so a no-match result is reused until the list's hash
        // changes; each rebuild also starts with an empty regex cache.
        textMaskingCache =
            TextMaskingRegexCache(
                textMaskingRules = match,
                rulesHash = rulesHash,
            )
        return textMaskingCache
    }

    /**
     * False when the configuration, its session replay section or the flag itself is null.
     */
    fun isSessionReplayEnabled(): Boolean = configuration.projectConfiguration?.sessionReplay?.enabled ?: false

    /**
     * Retrieves the allImagesMasked state from remote configuration.
     * Uses the list of image masking rules in the configuration.
     */
    fun getAllImagesMasked(): Boolean? {
        val imageMaskingRules = configuration.projectConfiguration?.sessionReplay?.maskingRules?.imageMasking

        // Null rather than false when no image rules exist.
        if (imageMaskingRules.isNullOrEmpty()) return null

        val currentVersion = buildInformation.appVersion()
        val rulesHash = imageMaskingRules.hashCode()

        // Return last cache if hash matches
        if (imageMaskingCache?.hash == rulesHash) return imageMaskingCache?.allImagesMasked

        val match =
            imageMaskingRules.findMatchingRule(
                isEnabled = { true }, // Image masking rules are always considered enabled
                versions = { versions },
                version = currentVersion,
            )

        // With no match nothing is cached, so later calls with the same list rerun the matching.
        if (match != null) {
            imageMaskingCache =
                RemoteImageMaskingCache(
                    hash = rulesHash,
                    allImagesMasked = match.allImagesMasked == true,
                )
            return imageMaskingCache?.allImagesMasked
        }
        return null
    }
}
