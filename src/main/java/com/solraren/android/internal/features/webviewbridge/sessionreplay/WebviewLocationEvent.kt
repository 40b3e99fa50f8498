/*
 * Records a WebView page URL with its timestamp as a session replay webviewEvent, with value
 * equality over both fields.
 */
package com.solraren.android.internal.features.webviewbridge.sessionreplay

import com.solraren.android.analytics.internal.uigestureinterceptor.webview.events.EventDslProvider
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1

internal class WebviewLocationEvent(
    val timestamp: Long,
    val url: String
) : SessionReplayEventBase() {
    override fun toProto(): SessionRecordingV1.Event =
        EventDslProvider.createEventDsl()
            .apply {
                webviewEvent = com.solraren.proto.sessionreplay.v1.webviewEvent {
                    // Qualified names pick the event's fields over the builder's same-named
                    // properties.
                    url = this@WebviewLocationEvent.url
                    timestamp = this@WebviewLocationEvent.timestamp
                }
            }._build()

    override fun equals(other: Any?): Boolean {
        return other is WebviewLocationEvent && this.timestamp == other.timestamp &&
            this.url == other.url
    }

    override fun hashCode(): Int {
        // Mixes both fields that equals compares, as (url.hashCode() + 31) * 31 +
        // timestamp.hashCode(), so equal events hash alike.
        var result = url.hashCode() + 31
        result = 31 * result + timestamp.hashCode()
        return result
    }
}
