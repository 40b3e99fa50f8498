/*
 * Builds and submits an edited address for a logged-in user during checkout. The entry function
 * first derives an AddressData (country, region codes, default and role flags) from the form
 * state, the optional suggested address, the add parameters and the user-selected country code.
 * From that shared AddressData it builds two payloads, a CartAddress through getCartDetails and an
 * AddAddress, and hands both to editAddress. Throughout, values from the suggested address win
 * over typed or selected values. APO/FPO addresses take town and state name from the region id and
 * military state names.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Country
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.Region
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.SuggestedAddresses
import com.pelvarel.mobileapp.universalapplication.common.utils.EuRegionIsoCodeAndIsoCodeShort
import com.pelvarel.mobileapp.universalapplication.common.utils.toEuRegionIsoCode
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState

/**
 * suggestedAddresses may be null, in which case every field comes from the form state and the
 * user-selected country.
 */
internal fun AddressVerificationViewModel.addAddressLoggedInUserNew(
    shippingAddressState: ShippingAddressState,
    suggestedAddresses: SuggestedAddresses? = null,
    line1: String?,
    line2: String?,
    postalCode: String?,
    addAddressParameters: AddAddressParameters
) {
    // AddressData is computed once so the cart and address-book payloads get the same country,
    // region codes and default flags.
    val addressData = prepareAddressData(
        shippingAddressState, suggestedAddresses, addAddressParameters, getUserSelectedCountryIsoCode()
    )

    val cartAddress = buildCartAddress(
        addressData, line1, line2, postalCode, shippingAddressState, suggestedAddresses
    )

    val addAddress: AddAddress = createAddAddressObject(
        shippingAddressState, suggestedAddresses, line1, line2, postalCode, addressData
    )

    // A null editAddressId is passed to editAddress as an empty string.
    editAddress(
        addAddress = addAddress,
        addressID = shippingAddressState.editAddressId ?: "",
        cartAddress = cartAddress,
        addAddressParameters = addAddressParameters
    )
}

/**
 * The region codes handed to getCartDetails come from addressData, so the cart gets the same
 * suggested, EU-mapped or composed region codes as the AddAddress payload.
 */
private fun AddressVerificationViewModel.buildCartAddress(
    addressData: AddressData,
    line1: String?,
    line2: String?,
    postalCode: String?,
    shippingAddressState: ShippingAddressState,
    suggestedAddresses: SuggestedAddresses?
) = getCartDetails(
    createAddressParameters(addressData),
    line1, line2, postalCode,
    shippingAddressState, suggestedAddresses,
    EuRegionIsoCodeAndIsoCodeShort(addressData.regionIsoCode, addressData.regionIsoCodeShort)
)

private fun AddressVerificationViewModel.createAddAddressObject(
    shippingAddressState: ShippingAddressState,
    suggestedAddresses: SuggestedAddresses?,
    line1: String?,
    line2: String?,
    postalCode: String?,
    addressData: AddressData
): AddAddress {
    // APO/FPO (military) addresses use the region id as town and military state names
    val town = if (shippingAddressState.isApoFpo) {
        // With no suggestion, an APO/FPO town is the region id, which may be null here, unlike
        // getGuestUserCity, which falls back to an empty string.
        suggestedAddresses?.town ?: shippingAddressState.regionId
    } else {
        suggestedAddresses?.town ?: shippingAddressState.city
    }
    // A null state becomes an empty string before the state-name lookup.
    val regionName = if (shippingAddressState.isApoFpo) {
        suggestedAddresses?.region?.name
            ?: getMilitaryStateName(shippingAddressState.state.orEmpty())
    } else {
        suggestedAddresses?.region?.name
            ?: getStateName(shippingAddressState.state.orEmpty())
    }

    // Both billingAddress and shippingAddress take isBilling.
    return AddAddress(
        billingAddress = addressData.isBilling,
        country = Country(addressData.countryIsoCode, addressData.countryName),
        defaultAddress = false,
        email = shippingAddressState.email,
        firstName = shippingAddressState.firstName,
        isFPO = shippingAddressState.isApoFpo,
        lastName = shippingAddressState.lastName,
        line1 = line1,
        line2 = line2,
        phone = shippingAddressState.phoneNumber,
        postalCode = postalCode,
        region = Region(
            countryIso = addressData.regionCountryIso,
            name = regionName,
            isocode = addressData.regionIsoCode,
            isocodeShort = addressData.regionIsoCodeShort
        ),
        saveInAddressBook = true,
        shippingAddress = addressData.isBilling,
        setAsDefaultBilling = addressData.setAsDefaultBilling,
        setAsDefaultShipping = addressData.setAsDefaultShipping,
        town = town,
        visibleInAddressBook = addressData.visibleInAddressBook,
        regionFPO = if (shippingAddressState.isApoFpo) shippingAddressState.regionId else null
    )
}

/**
 * isShippingAddress mirrors isShipping.
 */
private fun createAddressParameters(addressData: AddressData) = AddAddressParameters(
    isBilling = addressData.isBilling,
    isShipping = addressData.isShipping,
    isShippingAddress = addressData.isShipping,
    setAsDefaultShipping = addressData.setAsDefaultShipping,
    setAsDefaultBilling = addressData.setAsDefaultBilling
)

/**
 * Builds the cart-side address with addressType fixed to "NORMAL". The city falls back to
 * getGuestUserCity, and the country name and iso code fall back to the user-selected country.
 */
internal fun AddressVerificationViewModel.getCartDetails(
    addressParameters: AddAddressParameters,
    line1: String?,
    line2: String?,
    postalCode: String?,
    shippingAddressState: ShippingAddressState,
    suggestedAddresses: SuggestedAddresses? = null,
    euRegionObject: EuRegionIsoCodeAndIsoCodeShort
): CartAddress {
    // Read again here rather than taken from addressData, so a caller using the default null
    // suggestion still gets the selected country.
    val userSelectedCountryIsoCode = getUserSelectedCountryIsoCode()
    // The region name prefers the suggested one over the typed region.
    return CartAddress(
        line1 =  line1,
        line2 = line2,
        addressType = "NORMAL",
        city = suggestedAddresses?.town ?: getGuestUserCity(shippingAddressState),
        email = shippingAddressState.email,
        firstName = shippingAddressState.firstName,
        lastName = shippingAddressState.lastName,
        phone = shippingAddressState.phoneNumber,
        postalCode = postalCode,
        isShipping = addressParameters.isShipping,
        isBilling = addressParameters.isBilling,
        regionName = suggestedAddresses?.region?.name ?: shippingAddressState.region,
        regionIsocode = euRegionObject.isoCode,
        regionIsocodeShort = euRegionObject.isoCodeShort,
        countryName = suggestedAddresses?.country?.name
            ?: getCountryName(userSelectedCountryIsoCode),
        countryIsocode = suggestedAddresses?.country?.isocode
            ?: userSelectedCountryIsoCode,
        setAsDefaultBilling = addressParameters.setAsDefaultBilling,
        setAsDefaultShipping = addressParameters.setAsDefaultShipping,
    )
}

/**
 * Never returns null: a missing region id or city yields an empty string.
 */
fun AddressVerificationViewModel.getGuestUserCity(shippingAddressState: ShippingAddressState)
        : String {
    return when (shippingAddressState.isApoFpo) {
        true -> shippingAddressState.regionId.orEmpty()
        else -> shippingAddressState.city.orEmpty()
    }
}

/**
 * The region iso code falls back in order: the suggested value, then toEuRegionIsoCode of the
 * selected country, then a "country-state" code. For example, with selected code "XX", state "YY",
 * no suggestion and no EU mapping, it gives "XX-YY" and the short code "YY".
 */
private fun AddressVerificationViewModel.prepareAddressData(
    shippingAddressState: ShippingAddressState,
    suggestedAddresses: SuggestedAddresses?,
    addAddressParameters: AddAddressParameters,
    userSelectedCountryIsoCode: String
): AddressData {
    val countryName = suggestedAddresses?.country?.name ?: getCountryName(userSelectedCountryIsoCode)
    val countryIsoCode = suggestedAddresses?.country?.isocode ?: userSelectedCountryIsoCode
    // Without a suggestion, or when it carries no visibility flag, the address is visible in the
    // address book.
    val visibleInAddressBook =suggestedAddresses?.visibleInAddressBook?:true
    val regionCountryIso = suggestedAddresses?.region?.countryIso ?: userSelectedCountryIsoCode
    val euRegionObject = toEuRegionIsoCode(userSelectedCountryIsoCode)
    val regionIsoCode = suggestedAddresses?.region?.isocode ?: euRegionObject?.isoCode
        ?: "$userSelectedCountryIsoCode-${shippingAddressState.state}"
    val regionIsoCodeShort = suggestedAddresses?.region?.isocodeShort ?: euRegionObject?.isoCodeShort
        ?: shippingAddressState.state
    // Both default flags follow isFirstAddress alone, so a first address becomes default shipping
    // and billing, and later ones become neither.
    val setAsDefaultShipping: Boolean = addAddressParameters.isFirstAddress
    val setAsDefaultBilling: Boolean = addAddressParameters.isFirstAddress
    // A first address is always marked for shipping and billing, whatever the user selected;
    // otherwise each flag follows its selection.
    val isShipping: Boolean = addAddressParameters.isFirstAddress || shippingAddressState.isShippingAddressSelected
    val isBilling: Boolean = if (addAddressParameters.isFirstAddress) true else shippingAddressState.isBillingAddressSelected

    return AddressData(
        countryName = countryName,
        countryIsoCode = countryIsoCode,
        visibleInAddressBook = visibleInAddressBook,
        regionCountryIso = regionCountryIso,
        regionIsoCode = regionIsoCode,
        regionIsoCodeShort = regionIsoCodeShort,
        setAsDefaultShipping = setAsDefaultShipping,
        setAsDefaultBilling = setAsDefaultBilling,
        isShipping = isShipping,
        isBilling = isBilling
    )
}
