/*
 * Request body for a pickup contact, encoded with kotlinx.serialization. Serial names default to
 * the property names, and every field is nullable.
 */
package com.pelvarel.mobileapp.core.data.storepickup.model

import kotlinx.serialization.Serializable

@Serializable
data class PickupContactRequestBody(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?
)
