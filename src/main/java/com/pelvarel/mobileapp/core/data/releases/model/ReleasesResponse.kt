/*
 * Serializable response wrapper; its product list decodes to null when the key is absent.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.Serializable

@Serializable
data class ReleasesResponse(
    val releaseCalendarProducts: List<ReleaseCalendarProductsItem>? = null
)
