/*
 * Wraps a list of web assets into a session replay event whose assetHashes message holds one name
 * and hash pair per asset, in list order.
 */
package com.solraren.android.internal.features.webviewbridge.sessionreplay

import com.solraren.android.analytics.internal.uigestureinterceptor.webview.events.EventDslProvider
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.android.internal.features.webviewbridge.assets.WebViewAsset
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1

/**
 * The list is read only when toProto runs, so changes made to it before then show up in the event.
 */
internal class AssetHashesEvent(val assets: ArrayList<WebViewAsset>) : ReplayEvent() {
    override fun toProto(): SessionRecordingV1.Event =
        EventDslProvider.createEventDsl()
            .apply {
                assetHashes = com.solraren.proto.sessionreplay.v1.assetHashes {
                    assetHashes.addAll(
                        assets.map {
                            com.solraren.proto.sessionreplay.v1.assetHash {
                                name = it.name
                                // Every asset must already carry a hash: a null one throws
                                // NullPointerException while the event is built.
                                hash = it.hash!!
                            }
                        }
                    )
                }
            }._build()
}
