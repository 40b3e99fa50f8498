/*
 * Wraps a list of asset URLs into a session replay onlineAssets event, copying them in order into
 * the message.
 */
package com.solraren.android.internal.features.webviewbridge.sessionreplay

import com.solraren.android.analytics.internal.uigestureinterceptor.webview.events.EventDslProvider
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1

internal class OnlineAssetsEvent(
    val urls: ArrayList<String>
) : SessionReplayEventBase() {
    override fun toProto(): SessionRecordingV1.Event =
        EventDslProvider.createEventDsl()
            .apply {
                onlineAssets = com.solraren.proto.sessionreplay.v1.onlineAssets {
                    // The qualified reference is needed because inside the builder, urls names the
                    // message's own list.
                    this@OnlineAssetsEvent.urls.forEach {
                        urls.add(it)
                    }
                }
            }._build()

    override fun equals(other: Any?): Boolean {
        // Equal when the URL lists match element by element, in order.
        return other is OnlineAssetsEvent && this.urls == other.urls
    }

    override fun hashCode(): Int {
        return urls.hashCode() + 31
    }
}
