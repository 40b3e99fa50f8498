/*
 * Serializable log record whose message, error code and stack lines may be null, and whose
 * projectId is null when omitted.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.webview.events

import kotlinx.serialization.Serializable

@Serializable
data class WebViewLogData(
    val message: String?,
    val errorCode: String?,
    val level: String,
    val stacktrace: List<String>?,
    val projectId: Int? = null
) {
    companion object {
        val configurationTags = setOf("TAG_CONFIGURATION")
    }
}
