/*
 * Serializable per-star rating counts from one to five stars; each count is nullable and defaults
 * to null when absent from the input.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Ratings(
    val fiveStarRatingCount: Int? = null,
    val fourStarRatingCount: Int? = null,
    val oneStarRatingCount: Int? = null,
    val threeStarRatingCount: Int? = null,
    val twoStarRatingCount: Int? = null,
)
