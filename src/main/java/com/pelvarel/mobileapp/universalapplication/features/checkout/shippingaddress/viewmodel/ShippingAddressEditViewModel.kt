/*
 * Extension functions on ShippingAddressViewModel that load a saved address into the address form
 * state for editing, and keep the city, zip code, default checkbox and confirm button in step.
 * updateAdditionalAddress drives the edit path: it stores the address id, feeds each saved field
 * through the view model's update calls, sets the shipping and billing flags, and finally marks
 * the edit values as set. Every change goes through setState with a state reducer such as
 * onUpdatePostalComponentValues.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.setAddressId
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.setEnableDefaultCheckBox
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.valueSetForEditFlow
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onEnableConfirmButton
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

/**
 * Does only one thing per call: a non-empty id is stored and the flag is left alone, while a null
 * or empty id sets just the flag.
 */
fun ShippingAddressViewModel.setValueForEditFlow(
    addressId: String? = "",
    isValueSetForEditFlow: Boolean = false
) {
    if (addressId.isNullOrEmpty()) setState { valueSetForEditFlow(isValueSetForEditFlow) }
    else setState { setAddressId(addressId) }
}

/**
 * For an APO/FPO address the region id is used as the town, so isApoFpo true returns regionId and
 * false returns city.
 */
fun ShippingAddressViewModel.getTown(isApoFpo: Boolean, regionId: String, city: String) =
    if (isApoFpo) regionId else city


fun ShippingAddressViewModel.updateAdditionalAddress(additionalAddress: AdditionalAddress, isShippingAddress: Boolean) {
    setValueForEditFlow(additionalAddress.id ?: "", false)
    updateValues(firstName = additionalAddress.firstName)
    updateValues(lastName = additionalAddress.lastName)
    updateValues(phoneNumber = additionalAddress.phone)
    updateValues(email = additionalAddress.email ?: "")
    updateValues(addressLine1 = additionalAddress.line1)
    updateValues(addressLine2 = additionalAddress.line2)
    // A null isFPO counts as not military, so that address takes the city branch below.
    onMilitaryCheckBoxClicked(additionalAddress.isFPO ?: false)
    onEditFlowSetZipCode(additionalAddress.postalCode ?: "")
    // An FPO address stores its town as a region code, matching getTown.
    if (additionalAddress.isFPO == true) updateStateOrRegion(regionCode = additionalAddress.town ?: "", isRegionUpdate = true)
    else onCityChange(additionalAddress.town ?: "")
    updateStateOrRegion(state = additionalAddress.region?.isocodeShort ?: "")
    if (isShippingAddress) {
        // Checked and enabled both come from the same saved flag, so a non-default address gets an
        // unchecked, disabled checkbox.
        onSetAsDefaultAddressChecked(additionalAddress.setAsDefaultShipping ?: false)
        onSetAsDefaultAddressEnabled(additionalAddress.setAsDefaultShipping ?: false)
    } else {
        onSetAsDefaultAddressChecked(additionalAddress.setAsDefaultBilling ?: false)
        onSetAsDefaultAddressEnabled(additionalAddress.setAsDefaultBilling ?: false)
    }
    setState { onUpdatePostalComponentValues(isShippingAddressSelected = additionalAddress.shippingAddress) }
    setState { onUpdatePostalComponentValues(isBillingAddressSelected = additionalAddress.billingAddress) }
    // The editable flags start with the same values as the saved flags.
    setState { onUpdatePostalComponentValues(shippingAddressEditable = additionalAddress.shippingAddress) }
    setState { onUpdatePostalComponentValues(billingAddressEditable = additionalAddress.billingAddress) }
    // Runs last, so the flag is set only after every field has been loaded.
    setValueForEditFlow(isValueSetForEditFlow = true)
}

fun ShippingAddressViewModel.onCityChange(
    city: String
) {
    setState { onUpdatePostalComponentValues(city = city) }
    // Each city change re-checks the confirm button against the current country code.
    updateConfirmButtonState()
}

/**
 * Clears both selection flags and marks the edit values as set without loading any fields.
 */
fun ShippingAddressViewModel.updateFirstAddressDetails() {
    setState { onUpdatePostalComponentValues(isShippingAddressSelected = false) }
    setState { onUpdatePostalComponentValues(isBillingAddressSelected = false) }
    setValueForEditFlow(isValueSetForEditFlow = true)
}

fun ShippingAddressViewModel.onEditFlowSetZipCode(newZipCode: String) {
    setState { onUpdatePostalComponentValues(zipCode = newZipCode) }
}

fun ShippingAddressViewModel.onSetAsDefaultAddressEnabled(isEnable: Boolean) {
    setState { setEnableDefaultCheckBox(isEnable) }
}

fun ShippingAddressViewModel.updateConfirmButtonState() {
    val countryCode = getCountryCode()
    setState { onEnableConfirmButton(countryCode) }
}

/**
 * Makes the same choice as getTown but reads from a state, and a null value gives "".
 */
fun ShippingAddressViewModel.getGuestUserCity(shippingAddressState: ShippingAddressState) =
    if (shippingAddressState.isApoFpo)
        shippingAddressState.regionId ?: ""
    else
        shippingAddressState.city ?: ""
