/*
 * Captures a view's style as a replay event. The viewStyle message is built once from the
 * ViewLight at construction, and toProto wraps it in a styleMutation with the inherited
 * eventTimestamp as timestamp and the timestamp argument as viewId.
 */
package com.solraren.android.internal.features.sessionreplay.processing.events

import com.solraren.android.core.communication.sessionreplay.ViewLight
import com.solraren.android.core.utils.formatColor
import com.solraren.android.internal.features.sessionreplay.event.ReplayEvent
import com.solraren.proto.sessionreplay.v1.SessionRecordingV1
import com.solraren.proto.sessionreplay.v1.event
import com.solraren.proto.sessionreplay.v1.styleMutation
import com.solraren.proto.sessionreplay.v1.viewStyle
import com.google.protobuf.ByteString

internal class ViewStyleEvent(
    eventTimestamp: Long,
    val timestamp: Long,
    light: ViewLight
) : ReplayEvent() {

    val style = viewStyle {
        offsetTop = light.top
        offsetLeft = light.left
        zIndex = light.zIndex
        opacity = light.alpha
        val imageId = light.imageId
        // An image id takes precedence over colour: when imageId is set, backgroundColor is not
        // written and the image bytes are attached only if present; when it is null, only the
        // formatted backgroundColor is set.
        if (imageId != null) {
            background = imageId
            // copyFrom copies the whole array, so later changes to the bytes do not alter the
            // message.
            light.imageBytes?.let { bytes ->
                backgroundBase64 = ByteString.copyFrom(
                    bytes,
                    0,
                    bytes.size
                )
            }
        } else {
            backgroundColor = formatColor(light.backgroundColor)
        }

        width = light.width
        height = light.height
        borderWidth = light.borderWidth
    }

    init {
        this.eventTimestamp = eventTimestamp
    }

    override fun toProto(): SessionRecordingV1.Event {
        return event {
            styleMutation = styleMutation {
                timestamp = eventTimestamp
                viewId = this@ViewStyleEvent.timestamp
                style = this@ViewStyleEvent.style
            }
        }
    }

    override fun toString(): String =
        toProto().toString()
}
