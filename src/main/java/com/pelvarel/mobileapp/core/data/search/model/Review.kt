/*
 * Serializable review summary; every field defaults to null, so a payload missing any key still
 * decodes.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Review (

  val averageRating : Double? = null,
  val ratings : Ratings? = null,
  val totalReviews : Double?        = null

)
