/*
 * Serializable pair of a rating value and its review count, both optional.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewRating (
    val reviews : Long? = null,
    val rating  : Double? = null
)
