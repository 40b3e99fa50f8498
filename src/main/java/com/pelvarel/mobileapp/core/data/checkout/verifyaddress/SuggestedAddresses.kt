/*
 * Holds one suggested address as a serializable data value, with every field nullable.
 */
package com.pelvarel.mobileapp.core.data.checkout.verifyaddress

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding accepts input that omits any key and leaves that
 * property null.
 */
@Serializable
data class SuggestedAddresses(
    val companyName: String? = null,
    val country: Country? = null,
    val fpo: Boolean? = null,
    val line1: String? = null,
    val line2: String? = null,
    val postalCode: String? = null,
    val region: Region? = null,
    val shippingAddress: Boolean? = null,
    val town: String? = null,
    val visibleInAddressBook: Boolean? = null
)
