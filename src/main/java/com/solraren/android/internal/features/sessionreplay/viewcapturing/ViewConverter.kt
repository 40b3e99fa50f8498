package com.solraren.android.internal.features.sessionreplay.viewcapturing

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.internal.features.sessionreplay.processing.events.ViewStyleEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1

/**
 * Converts a captured view and its subtree into the view message of an insertion: the view's id, its style as a
 * style mutation records it, and its children in their order.
 */
internal object ViewConverter {
    fun convert(light: ViewLight): SessionRecordingV1.View =
        SessionRecordingV1.View(
            id = light.viewId,
            // The style a style mutation of this view would carry (ViewStyleEvent builds it from the light).
            style = ViewStyleEvent(0L, 0L, light).style
        ).apply {
            light.children.forEach { child -> children.add(convert(child)) }
        }
}
