/*
 * Turns a raw network event into an enriched, partly encrypted copy, or returns null when no
 * collection rule applies. processEvent puts the base rule first and any project rules after it,
 * keeps the rules whose URL, status code, body text and path-matching attribute all fit the event,
 * and merges them into one AggregatedRules. It then passes the event through the URL, header,
 * query-parameter and body-attribute collectors in sequence, each working on the previous step's
 * copy, and encrypts the request and response bodies last. process runs all of this inside the
 * performance manager, which supplies the attribute-collection flag. The eventBuffer field
 * persists across calls and is only touched while holding its own lock.
 */
package com.solraren.android.error.analysis.apierror.core

import com.solraren.android.core.communication.error.ErrorAnalysisLibraryInterface
import com.solraren.android.core.communication.error.analysis.NetworkEvent
import com.solraren.android.core.features.config.model.JsonConfig
import com.solraren.android.error.analysis.apierror.NetworkEventProcessor
import com.solraren.android.error.analysis.apierror.core.collectors.collectBodyAttributes
import com.solraren.android.error.analysis.apierror.core.collectors.collectHeaders
import com.solraren.android.error.analysis.apierror.core.collectors.collectQueryParams
import com.solraren.android.error.analysis.apierror.core.collectors.collectUrl
import com.solraren.android.error.analysis.apierror.encryption.AsymmetricCryptor
import com.solraren.android.error.analysis.apierror.encryption.SymmetricCryptor
import com.solraren.android.error.analysis.util.JSONPath
import com.solraren.android.error.analysis.util.normalizeUrl

/**
 * This class is responsible for processing network events and preparing the collected data.
 *
 * Collection rules are created as follows
 *
 * 1. The base rule is read from [ApiErrorRuleMatcher].
 * 2. Project configuration is used to create a list of collection rules.
 * 3. The base rule is added to the list of collection rules.
 * 4. When a network event is processed, the collection rules are applied to the network event.
 * 5. Collection rules are matched against the network event. If a collection rule matches the network event,
 * the rule is aggregated with other rules that match.
 * 6. The aggregated rules are used to collect data from the network event.
 */
internal class NativeNetworkEventProcessor(
    private val errorAnalysisLibrary: ErrorAnalysisLibraryInterface,
    private val asymmetricCryptor: AsymmetricCryptor,
    private val symmetricCryptor: SymmetricCryptor,
) : NetworkEventProcessor {
    /**
     * One telemetry sender is shared by the performance manager, the body holder, every collector
     * and both body size reporters.
     */
    private val telemetrySender = ApiErrorTelemetrySender(errorAnalysisLibrary)
    /**
     * Handed only to collectUrl, and only inside a synchronized block on this list, so its
     * contents carry over from one processed event to the next.
     */
    private val eventBuffer = ArrayList<NetworkEvent>()
    /**
     * The clock lambda returns wall-clock milliseconds for the manager's measurements.
     */
    private val performanceManager = EventProcessorPerformanceManager(
        { System.currentTimeMillis() },
        telemetrySender,
    )

    /**
     * The result is whatever measure yields for the block; the block itself returns null when no
     * rule matches the event.
     */
    override fun process(rawEvent: NetworkEvent): NetworkEvent? {
        return performanceManager.measure(rawEvent) { event, shouldCollectAttributes ->
            processEvent(event, shouldCollectAttributes)
        }
    }

    private fun processEvent(
        rawEvent: NetworkEvent,
        shouldCollectAttributes: Boolean,
    ): NetworkEvent? {
        // Built once per event, so every rule's body checks and the body-attribute collector read
        // the same body holder.
        val bodyHolder = LazyBodyHolder(rawEvent, telemetrySender)

        // The configuration is read on every request.
        val projectConfiguration = errorAnalysisLibrary.configuration?.projectConfiguration()
        // The base rule is always evaluated, even when the project configuration is absent.
        val baseRule = ApiErrorRuleMatcher.collectionRule
        val apiErrorsConfig = projectConfiguration?.apiErrors
        // If either apiErrors or its collectionRules is null, only the base rule is evaluated;
        // otherwise the base rule comes first, followed by the project rules in their configured
        // order.
        val allRules: Iterable<JsonConfig.ApiErrors.CollectionRule> =
            if (apiErrorsConfig != null && apiErrorsConfig.collectionRules != null) {
                listOf(baseRule) + apiErrorsConfig.collectionRules
            } else {
                listOf(baseRule)
            }
        val matchingRules =
            allRules.filter { rule ->
                if (rule.urlPattern != null) {
                    // The URL is normalized before a case-sensitive substring test against the
                    // rule's pattern.
                    val normalizedUrl = normalizeUrl(rawEvent.url)
                    if (!normalizedUrl.contains(rule.urlPattern, ignoreCase = false)) return@filter false
                }

                val rawStatusCode = rawEvent.statusCode
                val scMatch =
                    when (rule.statusCode) {
                        // A rule without a status code matches any error code: 404 or 500 pass,
                        // 302 fails. A rule with a code needs an exact match, so a rule for 500
                        // rejects a 503.
                        null -> rawStatusCode >= 400
                        else -> rawStatusCode == rule.statusCode
                    }
                if (!scMatch) return@filter false

                val bodyPattern = rule.bodyPattern
                if (bodyPattern != null) {
                    // When the body string is null, the comparison is null == false, which is
                    // false, so the rule is not rejected by its body pattern.
                    if (bodyHolder.responseBodyString.value?.contains(bodyPattern) == false) return@filter false
                }

                // Only the first attribute flagged matchesPath is checked; later flagged
                // attributes do not affect matching.
                val bodyAttribute = rule.bodyAttributes.firstOrNull { it.matchesPath }
                // A rule with a path-matching attribute only applies when that path resolves in the body
                if (bodyAttribute != null && JSONPath.matches(bodyAttribute.jsonPath, bodyHolder.responseBodyJson.value, true) == null) {
                    return@filter false
                }
                true
            }
        // Calculate aggregated rules
        val matchedRules =
            if (matchingRules.isEmpty()) {
                null
            } else {
                // Aggregation ORs the boolean flags, so one matching rule that asks for the
                // request body turns it on for all. Header, attribute and body-pattern lists are
                // concatenated in rule order, and duplicates are kept.
                val aggregated = AggregatedRules.Builder()
                val bodyAttributesList = aggregated.bodyAttributes
                val customHeadersList = aggregated.customHeaders
                val matchingBodyContentsList = aggregated.matchingBodyContents
                matchingRules.forEach { rule ->
                    if (rule.shouldCollectQueryParams) aggregated.shouldCollectQueryParams = true
                    if (rule.shouldCollectRequestBody) aggregated.shouldCollectRequestBody = true
                    if (rule.shouldCollectResponseBody) {
                        aggregated.shouldCollectResponseBody = true
                    }
                    customHeadersList += rule.customHeaders
                    bodyAttributesList += rule.bodyAttributes
                    if (rule.bodyPattern != null) matchingBodyContentsList += rule.bodyPattern
                }
                // The builder's lists are copied with toList, so the rules passed to the
                // collectors are separate from the builder's lists.
                AggregatedRules(
                    shouldCollectQueryParams = aggregated.shouldCollectQueryParams,
                    shouldCollectResponseBody = aggregated.shouldCollectResponseBody,
                    shouldCollectRequestBody = aggregated.shouldCollectRequestBody,
                    bodyAttributes = bodyAttributesList.toList(),
                    customHeaders = customHeadersList.toList(),
                    matchingBodyContents = matchingBodyContentsList.toList(),
                )
            }

        if (matchedRules != null) {
            val urlCollectedEvent =
                synchronized(eventBuffer) {
                    // collectUrl reads or updates the shared buffer, so the lock is held for the
                    // whole call.
                    collectUrl(rawEvent, eventBuffer)
                }
            val headersCollectedEvent =
                collectHeaders(
                    event = urlCollectedEvent,
                    rules = matchedRules,
                    symmetricCryptor = symmetricCryptor,
                    telemetrySender = telemetrySender,
                )

            val queryParamsCollectedEvent =
                collectQueryParams(
                    event = headersCollectedEvent,
                    rules = matchedRules,
                    symmetricCryptor = symmetricCryptor,
                    telemetrySender = telemetrySender,
                )

            // Encryption material is attached when any header or body attribute is marked
            // required, or when any body or query-parameter collection is enabled.
            val shouldEncrypt =
                matchedRules.customHeaders.any { it.isRequired } ||
                    matchedRules.bodyAttributes.any { it.isRequired } ||
                    matchedRules.shouldCollectResponseBody ||
                    matchedRules.shouldCollectRequestBody ||
                    matchedRules.shouldCollectQueryParams

            // The IV, the encrypted symmetric key and the timestamp override are set only when
            // shouldEncrypt is true; otherwise each is null. An empty list of body patterns also
            // becomes null.
            val bodyContentResultEvent =
                queryParamsCollectedEvent.copy(
                    matchingBodyContents = matchedRules.matchingBodyContents.takeIf { it.isNotEmpty() },
                    encryptionIV = if (shouldEncrypt) symmetricCryptor.cipher.iv else null,
                    encryptedKey = if (shouldEncrypt) asymmetricCryptor.encryptKey(symmetricCryptor.secretKey.encoded) else null,
                    timestampOverwriteMs = if (shouldEncrypt) projectConfiguration?.timestampOverride?.toLong() else null,
                )

            // The flag from the performance manager is what decides collectResponseAttributes
            // here.
            val bodyAttributeCollectedEvent =
                collectBodyAttributes(
                    event = bodyContentResultEvent,
                    collectResponseAttributes = shouldCollectAttributes,
                    rules = matchedRules,
                    symmetricCryptor = symmetricCryptor,
                    bodyHolder = bodyHolder,
                    telemetrySender = telemetrySender,
                )

            // From this point on, the event holds every collected attribute; only its bodies are
            // replaced below.
            val updatedResponseBody = bodyAttributeCollectedEvent

            // The request body is compressed and encrypted with a 64000 capture limit. It becomes
            // null when request-body collection is off, or when the body is null or empty.
            val encryptedRequestBody =
                if (!matchedRules.shouldCollectRequestBody || updatedResponseBody.requestBody.isNullOrEmpty()) {
                    null
                } else {
                    symmetricCryptor.encryptBody(
                        updatedResponseBody.requestBody,
                        shouldCompress = true,
                        preCompressedSize = updatedResponseBody.requestBodySize,
                        maxCaptureSize = 64000L,
                        sizeReporter = requestBodyReporter(telemetrySender),
                    )
                }
            // The response body follows the same path as the request body, but with a 5000 capture
            // limit and its own size reporter.
            val encryptedResponseBody =
                if (!matchedRules.shouldCollectResponseBody || updatedResponseBody.responseBody.isNullOrEmpty()) {
                    null
                } else {
                    symmetricCryptor.encryptBody(
                        updatedResponseBody.responseBody,
                        shouldCompress = true,
                        preCompressedSize = updatedResponseBody.responseBodySize,
                        maxCaptureSize = 5000L,
                        sizeReporter = responseBodyReporter(telemetrySender),
                    )
                }

            // The plaintext bodies are replaced by their encrypted forms or by null, so an
            // uncollected body never leaves this method.
            return updatedResponseBody.copy(
                requestBody = encryptedRequestBody,
                responseBody = encryptedResponseBody,
            )
        }
        // Reached only when no rule matched, so the event is not reported.
        return null
    }
}
