/*
 * Carries the combined API-error collection settings: three collection flags plus lists of body
 * attributes, custom headers and body-matching contents. The nested Builder gathers these into
 * insertion-ordered sets that drop repeats by the JsonConfig types' equality, and
 * filterCustomHeaders picks the headers for one side of an exchange.
 */
package com.solraren.android.error.analysis.apierror.core

import com.solraren.android.core.features.config.model.JsonConfig

internal data class AggregatedRules(
    val shouldCollectQueryParams: Boolean,
    val shouldCollectResponseBody: Boolean,
    val shouldCollectRequestBody: Boolean,
    val bodyAttributes: List<JsonConfig.ApiErrors.CustomBodyAttribute>,
    val customHeaders: List<JsonConfig.ApiErrors.CustomHeader>,
    val matchingBodyContents: List<JsonConfig.ApiErrors.BodyMatchingContent>,
) {
    class Builder {
        var shouldCollectQueryParams = false
        var shouldCollectResponseBody = false
        var shouldCollectRequestBody = false
        /**
         * LinkedHashSet keeps first-insertion order while ignoring repeated entries.
         */
        val bodyAttributes = LinkedHashSet<JsonConfig.ApiErrors.CustomBodyAttribute>()
        val customHeaders = LinkedHashSet<JsonConfig.ApiErrors.CustomHeader>()
        val matchingBodyContents = LinkedHashSet<JsonConfig.ApiErrors.BodyMatchingContent>()
    }

    /**
     * Keeps headers whose isRequest matches and whose type is "request-response" or type.value;
     * isRequest=true with REQUEST keeps "request" and "request-response" headers, drops "response"
     * ones, and returns a new ArrayList.
     */
    fun filterCustomHeaders(isRequest: Boolean, type: ApiErrorsType) =
        customHeaders.filterTo(arrayListOf()) { header ->
            header.isRequest == isRequest && (header.type == "request-response" || header.type == type.value)
        }
}
