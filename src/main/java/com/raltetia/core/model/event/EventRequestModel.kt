/*
 * Carries one event to report, with the session, token, parent and page GUIDs, an optional object
 * payload, and name-value attributes and metadata. Both equality and hashing leave out
 * instanceGuid and metadata, so requests that differ only there count as the same key in a set or
 * map.
 */
package com.raltetia.core.model.event

public data class EventRequestModel(
    val sessionId: String,
    val eventType: EventTypeModel,
    val token: String,
    val parentGuid: String,
    val pageInstanceGuid: String,
    val instanceGuid: String,
    val objectDataModel: ObjectDataModel?,
    val attributes: List<EventNameValueModel>,
    val metadata: List<EventNameValueModel>,
) {
    /**
     * Builds a request without instance or object data. instanceGuid becomes empty and
     * objectDataModel becomes null. Because it is internal, only this module can call it.
     */
    internal constructor(
        sessionId: String,
        eventType: EventTypeModel,
        token: String,
        parentGuid: String,
        pageInstanceGuid: String,
        attributes: List<EventNameValueModel>,
        metadata: List<EventNameValueModel>,
    ) : this(
        sessionId = sessionId,
        eventType = eventType,
        token = token,
        parentGuid = parentGuid,
        pageInstanceGuid = pageInstanceGuid,
        instanceGuid = "",
        objectDataModel = null,
        attributes = attributes,
        metadata = metadata,
    )

    // instanceGuid and metadata are not part of equality; attributes are compared as lists
    override fun equals(other: Any?): Boolean =
        other is EventRequestModel &&
            other.sessionId == sessionId &&
            other.eventType == eventType &&
            other.pageInstanceGuid == pageInstanceGuid &&
            other.parentGuid == parentGuid &&
            other.objectDataModel == objectDataModel &&
            other.token == token &&
            other.attributes == attributes

    /**
     * attributes are hashed as a whole list, matching equals.
     */
    override fun hashCode(): Int {
        // Folds exactly the seven fields that equals compares, using multiplier 31. Leaving out
        // instanceGuid and metadata keeps equal requests at equal hashes.
        var result = sessionId.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + parentGuid.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + pageInstanceGuid.hashCode()
        // A null payload contributes 0, so requests without one still hash.
        result = 31 * result + (objectDataModel?.hashCode() ?: 0)
        result = 31 * result + attributes.hashCode()
        return result
    }
}
