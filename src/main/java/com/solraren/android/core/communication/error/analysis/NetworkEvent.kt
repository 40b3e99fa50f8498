/*
 * Holds one captured HTTP exchange as an immutable value: method, URL, status, timings, bodies,
 * headers, encrypted-field material and the capture source. Many properties are ByteArrays, which
 * the generated data-class equals, hashCode and toString would treat by reference. All three are
 * overridden: equals compares arrays by content and maps and lists structurally, hashCode folds
 * the matching content hashes, and toString prints array bytes. Equal events therefore also hash
 * alike.
 */
package com.solraren.android.core.communication.error.analysis

import com.solraren.android.core.communication.error.ErrorAnalysisInterface

/**
 * requestBody, responseBody, their sizes and both header maps have no default, so callers must
 * pass them, even as null; the rest are optional.
 */
internal data class NetworkEvent(
    val timestampMs: Long,
    val httpMethod: String,
    val url: String,
    val statusCode: Int,
    val requestTime: Long,
    val responseTime: Long,
    val requestBody: ByteArray?,
    val requestBodySize: Int?,
    val responseBody: ByteArray?,
    val responseBodySize: Int?,
    val customRequestHeaders: ByteArray? = null,
    val customResponseHeaders: ByteArray? = null,
    val queryParameters: ByteArray? = null,
    val initializationVector: ByteArray? = null,
    val encryptedSymmetricKey: ByteArray? = null,
    val encryptionPublicKeyId: Long? = null,
    val requestHeaders: Map<String, String?>?,
    val responseHeaders: Map<String, String?>?,
    @ErrorAnalysisInterface.NetworkEventSource
    val source: String,
    val matchingBodyContents: List<WebViewReportedNetworkEvent.MatchingBodyContent?>? = null,
    val plainRequestBodyAttributes: Map<String, String>? = null,
    val requestBodyAttributes: ByteArray? = null,
    val plainResponseBodyAttributes: Map<String, String>? = null,
    val responseBodyAttributes: ByteArray? = null,
    val plainCustomRequestHeaders: Map<String, String>? = null,
    val plainCustomResponseHeaders: Map<String, String>? = null,
) {
    /**
     * Checks all 26 properties and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and other classes; a data class is final, so passing means other is a
        // NetworkEvent, which the cast below relies on.
        if (javaClass != other?.javaClass) return false
        if (timestampMs != (other as NetworkEvent).timestampMs) return false
        if (httpMethod != other.httpMethod) return false
        if (url != other.url) return false
        if (statusCode != other.statusCode) return false
        if (requestTime != other.requestTime) {
            return false
        }
        if (responseTime != other.responseTime) {
            return false
        }
        // Nullable Ints compare by value, so null matches null but differs from 0.
        if (responseBodySize != other.responseBodySize) {
            return false
        }
        if (requestBodySize != other.requestBodySize) {
            return false
        }
        // contentEquals on nullable arrays treats two nulls as equal and null versus an empty
        // array as different.
        if (!requestBody.contentEquals(other.requestBody)) return false
        if (!responseBody.contentEquals(other.responseBody)) return false
        if (!customRequestHeaders.contentEquals(other.customRequestHeaders)) {
            return false
        }
        if (!customResponseHeaders.contentEquals(other.customResponseHeaders)) {
            return false
        }
        if (!queryParameters.contentEquals(other.queryParameters)) {
            return false
        }
        if (!initializationVector.contentEquals(other.initializationVector)) {
            return false
        }
        if (!encryptedSymmetricKey.contentEquals(other.encryptedSymmetricKey)) {
            return false
        }
        if (encryptionPublicKeyId != other.encryptionPublicKeyId) {
            return false
        }
        // Map equality is entry-based, so the same headers inserted in another order still match.
        if (requestHeaders != other.requestHeaders) return false
        if (responseHeaders != other.responseHeaders) {
            return false
        }
        if (source != other.source) return false
        // Ordered, element-wise comparison that delegates to MatchingBodyContent's own equals.
        if (matchingBodyContents != other.matchingBodyContents) return false
        if (plainRequestBodyAttributes != other.plainRequestBodyAttributes) return false
        if (requestBodyAttributes != null) {
            if (!requestBodyAttributes.contentEquals(other.requestBodyAttributes)) return false
        } else if (other.requestBodyAttributes != null) return false
        if (plainResponseBodyAttributes != other.plainResponseBodyAttributes) return false
        if (responseBodyAttributes != null) {
            if (!responseBodyAttributes.contentEquals(other.responseBodyAttributes)) return false
        } else if (other.responseBodyAttributes != null) return false
        if (plainCustomRequestHeaders != other.plainCustomRequestHeaders) return false
        if (plainCustomResponseHeaders != other.plainCustomResponseHeaders) return false
        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's content-based hash,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        // For timestampMs = 1 the seed is 1, and httpMethod "GET" (hash 70454) then gives 31 * 1 +
        // 70454 = 70485.
        var result = timestampMs.hashCode()
        result = 31 * result + httpMethod.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + statusCode.hashCode()
        result = 31 * result + requestTime.hashCode()
        result = 31 * result + responseTime.hashCode()
        // A null array hashes to 0, as in java.util.Arrays.hashCode.
        result = 31 * result + (requestBody.contentHashCode() ?: 0)
        // A null size and a size of 0 both add 0; equals still tells them apart, which is allowed
        // because only equal objects must share a hash.
        result = 31 * result + (requestBodySize ?: 0)
        result = 31 * result + (responseBody.contentHashCode() ?: 0)
        result = 31 * result + (responseBodySize ?: 0)
        result = 31 * result + (customRequestHeaders.contentHashCode() ?: 0)
        result = 31 * result + (customResponseHeaders.contentHashCode() ?: 0)
        result = 31 * result + (queryParameters.contentHashCode() ?: 0)
        result = 31 * result + (initializationVector.contentHashCode() ?: 0)
        result = 31 * result + (encryptedSymmetricKey.contentHashCode() ?: 0)
        result = 31 * result + (encryptionPublicKeyId?.hashCode() ?: 0)
        result = 31 * result + (requestHeaders?.hashCode() ?: 0)
        result = 31 * result + (responseHeaders?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (matchingBodyContents?.hashCode() ?: 0)
        result = 31 * result + (plainRequestBodyAttributes?.hashCode() ?: 0)
        result = 31 * result + (requestBodyAttributes.contentHashCode() ?: 0)
        result = 31 * result + (plainResponseBodyAttributes?.hashCode() ?: 0)
        result = 31 * result + (responseBodyAttributes.contentHashCode() ?: 0)
        result = 31 * result + (plainCustomRequestHeaders?.hashCode() ?: 0)
        result = 31 * result + (plainCustomResponseHeaders?.hashCode() ?: 0)
        return result
    }

    /**
     * Renders each ByteArray with contentToString, as a bracketed byte list such as [1, 2] or as
     * null, so the output holds full body bytes and the key fields.
     */
    override fun toString(): String {
        return "NetworkEvent(timestampMs=$timestampMs, httpMethod=$httpMethod, url=$url, statusCode=$statusCode, requestTime=$requestTime, responseTime=$responseTime, requestBody=${requestBody.contentToString()}, requestBodySize=$requestBodySize, responseBody=${responseBody.contentToString()}, responseBodySize=$responseBodySize, customRequestHeaders=${customRequestHeaders.contentToString()}, customResponseHeaders=${customResponseHeaders.contentToString()}, queryParameters=${queryParameters.contentToString()}, initializationVector=${initializationVector.contentToString()}, encryptedSymmetricKey=${encryptedSymmetricKey.contentToString()}, encryptionPublicKeyId=$encryptionPublicKeyId, requestHeaders=$requestHeaders, responseHeaders=$responseHeaders, source=$source, matchingBodyContents=$matchingBodyContents, plainRequestBodyAttributes=$plainRequestBodyAttributes, requestBodyAttributes=${requestBodyAttributes.contentToString()}, plainResponseBodyAttributes=$plainResponseBodyAttributes, responseBodyAttributes=${responseBodyAttributes.contentToString()}, plainCustomRequestHeaders=$plainCustomRequestHeaders, plainCustomResponseHeaders=$plainCustomResponseHeaders)"
    }
}
