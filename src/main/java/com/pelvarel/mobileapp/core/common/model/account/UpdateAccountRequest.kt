/*
 * Serializable request body with optional first name, last name and postal code fields.
 */
package com.pelvarel.mobileapp.core.common.model.account

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAccountRequest(
    val firstName: String? = "",
    val lastName: String? = "",
    val postalCode: String? = ""
)
