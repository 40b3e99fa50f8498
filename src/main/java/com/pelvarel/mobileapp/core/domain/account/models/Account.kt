/*
 * Models a customer account as a serializable value; every property has a default, so keys absent
 * from the input take that default.
 */
package com.pelvarel.mobileapp.core.domain.account.models

import kotlinx.serialization.Serializable

@Serializable
data class Account(
    val age: Age? = Age(),
    val birthMonth: Int? = null,
    val cCoreCustomerId: String? = null,
    val country: Country? = null,
    val customerID: String? = null,
    val emailAddress: String? = null,
    val firstName: String? = "",
    val flxNumber: String? = null,
    val lastName: String? = "",
    val loyaltyFlxEmailOptIn: Boolean = false,
    val loyaltyStatus: Boolean = false,
    val phoneNumber: String? = null,
    val points: String? = null,
    val postalCode: String? = "",
    val preferredLanguage: String? = null,
    val tier: String? = null,
    val phoneVerified: String? = null
)
