/*
 * Holds the fields of an address to add during checkout shipping, as a kotlinx.serialization model
 * where every field is optional and nullable except saveInAddressBook, which defaults to true.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, properties left at their defaults, such as nulls or a true
 * saveInAddressBook, are omitted from encoded output.
 */
@Serializable
data class AddAddress(
    val billingAddress: Boolean? = null,
    val country: Country? = null,
    val defaultAddress: Boolean? = null,
    val email: String? = null,
    val firstName: String? = null,
    val isFPO: Boolean? = null,
    val lastName: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val recordType: String? = null,
    val region: Region? = null,
    val residential: Boolean? = null,
    val setAsBilling: Boolean? = null,
    val setAsDefaultBilling: Boolean? = null,
    val setAsDefaultShipping: Boolean? = null,
    val shippingAddress: Boolean? = null,
    val town: String? = null,
    val type: String? = null,
    val visibleInAddressBook: Boolean? = null,
    val regionFPO: String? = null,
    val saveInAddressBook: Boolean = true,
)
