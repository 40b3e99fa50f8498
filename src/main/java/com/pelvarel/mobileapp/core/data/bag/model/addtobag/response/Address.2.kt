package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes, and callers should
 * read a null flag as absent rather than false.
 */
@Serializable
data class Address(
    val addressId: String? = null,
    val addressType: String? = null,
    val city: String? = null,
    val countryIsocode: String? = null,
    val firstName: String? = null,
    val formattedAddress: String? = null,
    val isBilling: Boolean? = null,
    val isShipping: Boolean? = null,
    val line1: String? = null,
    val line2: String? = null,
    val line3: String? = null,
    val orderPricing: Boolean? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val regionIsocodeShort: String? = null,
    val residential: Boolean? = null,
    val saveInAddressBook: Boolean? = null,
    val setAsDefaultBilling: Boolean? = null,
    val setAsDefaultShipping: Boolean? = null
)
