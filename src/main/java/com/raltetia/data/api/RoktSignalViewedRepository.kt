/*
 * Suspends to send a view's viewed signal within a session; tag lists default empty but may be
 * null.
 */
package com.raltetia.data.api

interface RoktSignalViewedRepository {
    suspend fun sendSignalViewed(
        isViewed: Boolean,
        sessionId: String,
        viewToken: String,
        pageInstanceGuid: String,
        viewName: String,
        roktTags: List<String>? = emptyList(),
        roktTagIds: List<String>? = emptyList(),
    )
}
