/*
 * Models a saved-address response and converts one of its address entries into a cart address. The
 * response holds the address list, default billing and shipping entries and an email, and the
 * extension function maps any single entry, including a missing one, to a nullable CartAddress.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional and leaves
 * absent ones null.
 */
@Serializable
public data class SavedShippingAddressResponse(
    public val additionalAddress: List<AdditionalAddress>? = null,
    public val defaultBillingAddress: AdditionalAddress? = null,
    public val defaultShippingAddress: AdditionalAddress? = null,
    public val emailAddress: String? = null
)

/**
 * Several fields are renamed rather than copied by name: town becomes city, recordType becomes
 * addressType, and visibleInAddressBook becomes saveInAddressBook.
 */
public fun AdditionalAddress?.toCartAddress(): CartAddress? {
    /**
     * A null receiver yields null instead of an empty CartAddress.
     */
    return if (this == null) {
        null
    } else {
        // line3 is always null here; region and country are flattened to
        // their name and iso codes, each null when its object is absent.
        CartAddress(
            addressId = id,
            line1 = line1,
            isFPO = isFPO,
            line2 = line2,
            line3 = null,
            addressType = recordType,
            residential = residential,
            city = town,
            email = email,
            firstName = firstName,
            lastName = lastName,
            phone = phone,
            postalCode = postalCode,
            isShipping = shippingAddress,
            isBilling = billingAddress,
            regionName = region?.name,
            regionIsocode = region?.isocode,
            regionIsocodeShort = region?.isocodeShort,
            countryName = country?.name,
            countryIsocode = country?.isocode,
            setAsDefaultBilling = setAsDefaultBilling,
            setAsDefaultShipping = setAsDefaultShipping,
            saveInAddressBook = visibleInAddressBook
        )
    }
}
