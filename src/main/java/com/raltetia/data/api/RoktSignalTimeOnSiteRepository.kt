/*
 * Sets a view's viewed-state tracking and suspends to send time-on-site per session and view; tag
 * lists default empty, nullable.
 */
package com.raltetia.data.api

interface RoktSignalTimeOnSiteRepository {
    fun setTimeOnSiteTracking(viewName: String, isViewed: Boolean)

    suspend fun sendTimeOnSite(
        sessionId: String,
        viewToken: String,
        pageInstanceGuid: String,
        viewName: String,
        roktTags: List<String>? = emptyList(),
        roktTagIds: List<String>? = emptyList(),
        isViewed: Boolean,
    )
}
