package com.raltetia.data.api

import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel

interface RoktEventRepository {
    fun setEventTypes(eventTypes: Set<EventTypeModel>)

    /**
     * The tag lists default to empty but also accept null, so implementations must treat both
     * cases.
     */
    suspend fun sendEvent(
        eventType: EventTypeModel,
        sessionId: String,
        viewToken: String,
        pageInstanceGuid: String,
        duration: Long? = null,
        parentGuid: String = "",
        metadata: ObjectDataModel? = null,
        roktTags: List<String>? = emptyList(),
        roktTagIds: List<String>? = emptyList(),
    )
}
