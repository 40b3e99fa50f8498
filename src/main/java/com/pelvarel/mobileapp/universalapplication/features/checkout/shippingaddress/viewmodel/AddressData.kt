/*
 * Carries an address's country and region codes plus billing, shipping, default and address-book
 * visibility flags.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

/**
 * Only the two region codes may be null.
 */
internal data class AddressData(
    val countryName: String,
    val countryIsoCode: String,
    val visibleInAddressBook: Boolean,
    val regionCountryIso: String,
    val regionIsoCode: String?,
    val regionIsoCodeShort: String?,
    val isBilling: Boolean,
    val isShipping: Boolean,
    val setAsDefaultShipping: Boolean,
    val setAsDefaultBilling: Boolean
)
