/*
 * Holds the account returned by the accounts endpoint. Every property has a default, so
 * kotlinx.serialization fills absent JSON keys with null, false or an empty string.
 */
package com.pelvarel.mobileapp.core.data.account.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountResponse (
    val birthMonth: Int?= null,
    val flxEmailOptIn: Boolean = false,
    val phoneVerified: String = "",
    val customerId: String? = null,
    val country: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val mobileNumber: String? = null,
    val postalCode: String? = null,
    val preferredLanguage: String? = null

)
