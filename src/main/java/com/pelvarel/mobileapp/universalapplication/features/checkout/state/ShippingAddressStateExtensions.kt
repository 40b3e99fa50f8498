package com.pelvarel.mobileapp.universalapplication.features.checkout.state

import com.pelvarel.mobileapp.universalapplication.features.checkout.util.verifyAddressAccepted

/* Address validation codes */
internal const val ACCEPTED = 0
/**
 * Codes 0 to 5 are the values held in isValidAddress. Null means there is no validation result yet,
 * and resetAll, afterDialogueClick and isValidAddress() with no argument all restore null.
 */
const val ALERT = 1
const val VERIFY = 2
const val ADDRESS_LINE_2_ERROR = 3
const val PIN_CODE = 4
const val UNRECOGNIZED = 5

/** Suggested address codes **/
const val ADDRESS_ERROR = "493"
const val APARTMENT_ERROR = "492"
const val PIN_CODE_ERROR = "22"
const val ZIPCODE_ERROR = "25"
const val INVALID_ADDRESS = "100"
const val QUESTIONABLE_ADDRESS = "98"

fun ShippingAddressState.isValidAddress(isValidAddress: Int? = null): ShippingAddressState {
    return this.copy(
        isValidAddress = isValidAddress
    )
}

/**
 * The code is recomputed from the current fields on every call and replaces any earlier code.
 */
fun ShippingAddressState.onAddressValidation(): ShippingAddressState {
    val validAddress = verifyAddressAccepted()
    return this.copy(isValidAddress = validAddress)
}

/**
 * Function to reset the state values, keeping the failure and the logged in flag
 */
fun ShippingAddressState.resetAll(): ShippingAddressState {
    // The shipping and billing selection flags and the editable flags are also kept. Cleared
    // fields become empty strings or null, depending on the field.
    return this.copy(
        isLoading = false,
        locationLookUpResponse = null,
        checkoutCartResponse = null,
        isAddAddressApiSuccess = false,
        errorCodes = emptyList(),
        isAddAddressApiError = false,
        isConfirmButtonEnable = false,
        firstName = null,
        lastName = null,
        phoneNumber = null,
        email = null,
        addressLine1 = "",
        addressLine2 = "",
        zipCode = null,
        region = "",
        regionId = "",
        city = "",
        state = "",
        createdAddressId = "",
        isSetAsDefaultAddress = false,
        isApoFpo = false,
        isValidAddress = null,
        sameAsShipping = false,
        sameAsBilling = false,
        sameAsShippingOrBillingFromPreviousScreen = false,
    )
}

/**
 * Function to reset the loading, API error and address validation values after a dialogue click
 */
fun ShippingAddressState.afterDialogueClick(): ShippingAddressState {
    return this.copy(
        isLoading = false,
        isAddAddressApiError = false,
        isValidAddress = null
    )
}

/**
 * Function to update isUserLoggedIn state value
 */
fun ShippingAddressState.onUserLogin(isLoggedIn: Boolean): ShippingAddressState {
    return this.copy(
        isUserLoggedIn = isLoggedIn
    )
}

/**
 * Explanation:
 * Handles the API error and updates the state accordingly.
 * @param ex A Boolean value indicating whether an API error occurred or not.
 * @return An instance of ShippingAddressState that represents the updated state.
 * The loading state is cleared as well.
 */

fun ShippingAddressState.onSaveAddressApiError(ex: Boolean): ShippingAddressState {
    // Passing false clears an earlier API error flag rather than leaving it set.
    return this.copy(
        isLoading = false,
        isAddAddressApiError = ex
    )
}

fun ShippingAddressState.onSaveAddressApiSuccess(addressId: String): ShippingAddressState {
    return this.copy(
        isLoading = false,
        createdAddressId = addressId,
        isAddAddressApiSuccess = true
    )
}

/**
 * Records the id of the address being edited.
 */
fun ShippingAddressState.setAddressId(addressId: String): ShippingAddressState = copy(editAddressId = addressId)

fun ShippingAddressState.setEnableDefaultCheckBox(isEnable: Boolean): ShippingAddressState =
    copy(setEnableDefaultCheckBox = isEnable)

/**
 * Marks whether the form has been filled from the address being edited.
 */
fun ShippingAddressState.valueSetForEditFlow(isValueSetForEditFlow: Boolean): ShippingAddressState =
    copy(isValueSetForEditFlow = isValueSetForEditFlow)
