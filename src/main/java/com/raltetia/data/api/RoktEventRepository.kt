package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel

interface RoktEventRepository {
    /**
     * Hashes of events already sent for this view; matching events are not sent again.
     */
    fun addSentEventHashes(sentEventHashes: Set<String>)

    /**
     * Queues one event for posting. A null timestamp means the current time.
     */
    suspend fun captureEvent(
        eventType: EventTypeModel,
        sessionId: String,
        parentGuid: String,
        token: String,
        timestamp: Long?,
        pageInstanceGuid: String,
        objectDataModel: ObjectDataModel,
        extraMetadata: List<EventNameValueModel>,
        attributes: List<EventNameValueModel>,
    )
}
