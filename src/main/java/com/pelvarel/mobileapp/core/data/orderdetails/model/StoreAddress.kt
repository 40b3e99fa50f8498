/*
 * Holds a serializable store address whose computed properties build a one-line address and a
 * display name from whichever parts are present.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class StoreAddress(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressType: String? = null,
    val city: String? = null,
    val companyName: String? = null,
    val country: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val postalCode: String? = null,
    val state: String? = null
) {
    // Non-blank parts joined by single spaces: line 1, city, state, postal code
    val fullAddress: String
        get() = buildString {
            append(if (!addressLine1.isNullOrBlank()) addressLine1.toString() else "")
            append(if (!city.isNullOrBlank()) " $city" else "")
            append(if (!state.isNullOrBlank()) " $state" else "")
            append(if (!postalCode.isNullOrBlank()) " $postalCode" else "")
        }

    /**
     * Uses only first and last name; a blank first name leaves the last name with a leading space.
     */
    val fullName: String
        get() = buildString {
            append(if (!firstName.isNullOrBlank()) firstName.toString() else "")
            append(if (!lastName.isNullOrBlank()) " $lastName" else "")
        }
}
