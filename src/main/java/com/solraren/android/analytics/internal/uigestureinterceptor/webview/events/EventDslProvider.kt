/*
 * Returns a Kotlin DSL over a new, empty protobuf Event builder, so each call gives a separate
 * builder for one event.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.webview.events

import com.solraren.proto.sessionreplay.v1.EventKt
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1

internal object EventDslProvider {
    fun createEventDsl(): EventKt.Dsl {
        return EventKt.Dsl._create(SessionRecordingV1.Event.newBuilder())
    }
}
