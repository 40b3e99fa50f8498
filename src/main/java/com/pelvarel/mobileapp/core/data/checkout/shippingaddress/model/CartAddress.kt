/*
 * Cart address model in which every field is nullable and defaults to null, so a serialized
 * address may omit any key; only addressId is a var and can be reassigned after creation, and an
 * extension function checks the short region code.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Uppercases before comparing, so "co" or "Co" also match "CO"; a null regionIsocodeShort gives
 * null, which never equals "CO", so the result is false.
 */
fun CartAddress.isFromColorado(): Boolean {
    return this.regionIsocodeShort?.uppercase() == "CO"
}

/**
 * Represents the address data retrieved from the cart.
 */
@Serializable
data class CartAddress(
    var addressId: String? = null,
    val line1: String? = null,
    val isFPO: Boolean? = null,
    val line2: String? = null,
    val line3: String? = null,
    val addressType: String? = null,
    val residential: Boolean? = null,
    val city: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val isShipping: Boolean? = null,
    val isBilling: Boolean? = null,
    val regionName: String? = null,
    val regionIsocode: String? = null,
    val regionIsocodeShort: String? = null,
    val countryName: String? = null,
    val countryIsocode: String? = null,
    val regionFPO: String? = null,
    val orderPricing: Boolean? = null,
    val setAsDefaultBilling: Boolean? = null,
    val setAsDefaultShipping: Boolean? = null,
    val saveInAddressBook: Boolean? = null
)
