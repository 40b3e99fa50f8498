/*
 * Converts a Google Pay result into checkout addresses. The shipping and billing copies each take
 * the chosen region's name and ISO codes, and each is flagged for the other role too when their
 * street lines match. createVerifyAddressRequest repackages such an address into the request model
 * used for address verification.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.util

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Country
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.VerifyAddress
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.Region
import com.pelvarel.mobileapp.universalapplication.GooglePayResult
import com.pelvarel.mobileapp.universalapplication.features.checkout.CheckoutType

/**
 * Yields null when the Google Pay result carries no shipping address; otherwise it delegates,
 * passing along the result's billing address.
 */
fun transformShippingAddressWithRegionData(googlePayResult: GooglePayResult.Success, region: Region): CartAddress? =
    googlePayResult.shippingAddress?.run {
        transformShippingAddressWithRegionData(this@run, googlePayResult.billingAddress, region)
    }

/**
 * The country ISO code is taken from the region, not from the Google Pay address. A missing
 * billing address makes isBilling false, so the copy is then marked as shipping only.
 */
fun transformShippingAddressWithRegionData(
    shippingAddress: CartAddress,
    billingAddress: CartAddress?,
    region: Region
) = shippingAddress.copy(
    addressType = ADDRESS_TYPE,
    isShipping = true,
    isBilling = areBillingAndShippingAddressEqual(billingAddress, shippingAddress),
    regionName = region.name,
    regionIsocode = region.isocode,
    regionIsocodeShort = region.isocodeShort,
    countryIsocode = region.countryIso
)

private const val ADDRESS_TYPE = "S"

// Both addresses count as equal when their combined street lines match
private fun areBillingAndShippingAddressEqual(billingAddress: CartAddress?, shippingAddress: CartAddress?): Boolean =
    billingAddress?.run {
        "$line1$line2" == "${shippingAddress?.line1}${shippingAddress?.line2}"
    } ?: false

/**
 * The billing copy is never marked as the default billing address or saved in the address book.
 */
fun createBillingAddress(googlePayResult: GooglePayResult.Success, region: Region) =
    googlePayResult.billingAddress.copy(
        addressType = CheckoutType.NORMAL.checkoutType,
        isShipping = areBillingAndShippingAddressEqual(
            googlePayResult.billingAddress,
            googlePayResult.shippingAddress
        ),
        isBilling = true,
        regionName = region.name,
        regionIsocode = region.isocode,
        regionIsocodeShort = region.isocodeShort,
        countryIsocode = region.countryIso,
        setAsDefaultBilling = false,
        saveInAddressBook = false
    )

/**
 * Maps city to town and builds the shipping-address model's Region, not the verifyaddress Region
 * imported above. The address's country ISO code fills both the region and the country.
 */
fun createVerifyAddressRequest(address: CartAddress) =
    VerifyAddress(
        line1 = address.line1,
        line2 = address.line2,
        town = address.city,
        region = com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Region(
            countryIso = address.countryIsocode,
            isocode = address.regionIsocode,
            isocodeShort = address.regionIsocodeShort,
            name = address.regionName
        ),
        postalCode = address.postalCode,
        country = Country(isocode = address.countryIsocode, name = address.countryName)
    )
