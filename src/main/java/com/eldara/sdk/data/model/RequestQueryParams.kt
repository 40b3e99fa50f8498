package com.eldara.sdk.data.model

import java.util.UUID

/**
 * Parameters shared by all requests of one page view: a new [viewId] each time the page is shown.
 */
data class RequestQueryParams(
    val viewId: UUID,
    val pageType: PageType,
    val customProperties: Map<String, String>? = null,
)
