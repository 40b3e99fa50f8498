package com.pelvarel.mobileapp.core.data.order.model.placeorderrequest

import kotlinx.serialization.Serializable

/**
 * An entity class for UserInfo.
 */
@Serializable
data class UserInfo(
  val phone: String? = null,
  val firstName: String? = null,
  val lastName: String? = null,
  val phoneCountry: String? = null,
  val email: String? = null
)
