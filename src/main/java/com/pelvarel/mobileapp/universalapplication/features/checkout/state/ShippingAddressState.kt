package com.pelvarel.mobileapp.universalapplication.features.checkout.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse
import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.isStateFieldApplicable

/**
 * Immutable checkout address state for AppState: change it with copy() so unchanged fields carry
 * over. Defaults describe an empty, unverified form. Names, phone, email and zip code start as
 * null, but address lines, region, city and state start as "", so an emptiness check must treat
 * null and blank alike. isAddAddressApiSuccess is nullable yet defaults to false.
 */
data class ShippingAddressState(
    val isLoading: Boolean = false,
    val failure: Failure? = null,
    val locationLookUpResponse: LocationLookUpResponse? = null,
    val checkoutCartResponse: CheckoutCartResponse? = null,
    val isAddAddressApiSuccess: Boolean? = false,
    val verifyAddressResponse: VerifyShippingAddressResponse? = null,
    val isNetworkError: Boolean = false,
    val isAddAddressApiError: Boolean = false,
    val isConfirmButtonEnable: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val addressLine1: String? = "",
    val addressLine2: String? = "",
    val zipCode: String? = null,
    val region:String? = "",
    val regionId:String? = "",
    val city: String? = "",
    val state: String? = "",
    val createdAddressId : String = "",
    val isSetAsDefaultAddress: Boolean = false,
    val isApoFpo: Boolean = false,
    val isValueSetForEditFlow: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val isValidAddress : Int? = null,
    val editAddressId : String? = "",
    val setEnableDefaultCheckBox: Boolean = false,
    val errorCodes: List<String> = emptyList(),
    val sameAsShipping: Boolean = false,
    val sameAsBilling: Boolean = false,
    val sameAsShippingOrBillingFromPreviousScreen: Boolean = false,
    val isShippingAddressSelected: Boolean = false,
    val isBillingAddressSelected: Boolean = false,
    val isBillingCheckBoxEditable: Boolean = false,
    val isShippingCheckBoxEditable: Boolean = false,
    val isNonNorthAmericanUser: Boolean = false
) : AppState

/**
 * Function to verify if all mandatory fields are filled or not.
 */
private fun areMandatoryFieldsNotEmpty(
    state: ShippingAddressState,
    countryCode: String
): Boolean {
    val isStateApplicable = isStateFieldApplicable(countryCode)

    // Null and empty both count as unfilled. resetAll sets addressLine1 to an empty string, so a
    // freshly reset state never passes this check.
    var listOfMandatoryFields = listOf(
        state.firstName, state.lastName, state.phoneNumber,
        state.email, state.addressLine1,
        state.zipCode, state.state
    )
    // Logged in users are not asked for an email address
    if (state.isUserLoggedIn) {
        listOfMandatoryFields = listOf(
            state.firstName,
            state.lastName,
            state.phoneNumber,
            state.addressLine1,
            state.zipCode,
            state.state
        )
    }
    // City is only required for non-APO/FPO addresses. For APO/FPO addresses it is left out of the
    // check.
    val fieldsToCheck = if (!state.isApoFpo) listOfMandatoryFields.plus(state.city) else listOfMandatoryFields

    // While the state field does not apply, only the state entry itself is left out of the check.
    return (if (isStateApplicable) fieldsToCheck else fieldsToCheck.minusElement(state.state))
        .all { !it.isNullOrEmpty() }
}

/**
 * Checks if all mandatory field for shipping address are filled or not.
 * @param countryCode the user's country, which decides whether the state field is mandatory.
 * @return ShippingAddressState with areAllMandatoryFieldsFilled set to whether all mandatory fields are filled.
 */

fun ShippingAddressState.onEnableConfirmButton(countryCode: String): ShippingAddressState {
    // The flag is rewritten on every call, so it drops back to false as soon as any mandatory
    // field is emptied.
    return if (areMandatoryFieldsNotEmpty(this, countryCode)) {
        this.copy(isConfirmButtonEnable = true)
    } else this.copy(isConfirmButtonEnable = false)
}

/**
 * Explanation:
 * Updates the individual values for other fields based on the input provided.
 *
 * @param firstName (optional) The updated first name.
 * @param lastName (optional) The updated last name.
 * @param phoneNumber (optional) The updated phone number.
 * @param email (optional) The updated email address.
 * @param addressLine1 (optional) The updated address line 1.
 * @param addressLine2 (optional) The updated address line 2.
 * @return A new instance of ShippingAddressState with the updated values.
 *
 * Only the first non-null value is applied, while the rest of the fields remain unchanged.
 */
fun ShippingAddressState.onUpdateValues(
    firstName: String? = null,
    lastName: String? = null,
    phoneNumber: String? = null,
    email: String? = null,
    addressLine1: String? = null,
    addressLine2: String? = null
): ShippingAddressState {
    // An empty string is not null, so it is stored and clears that field. For example,
    // onUpdateValues(firstName = "A", email = "b") sets only firstName.
    return when {
        firstName != null -> this.copy(firstName = firstName)
        lastName != null -> this.copy(lastName = lastName)
        phoneNumber != null -> this.copy(phoneNumber = phoneNumber)
        email != null -> this.copy(email = email)
        addressLine1 != null -> this.copy(addressLine1 = addressLine1)
        addressLine2 != null -> this.copy(addressLine2 = addressLine2)
        else -> this
    }
}

fun ShippingAddressState.onApoFpoChange(isApoFpo: Boolean): ShippingAddressState {
    return this.copy(isApoFpo = isApoFpo)
}

/**
 * Explanation:
 * Updates the state with the specified postal details and address flags.
 *
 * @param zipCode (optional) The updated zip code.
 * @param city (optional) The updated city.
 * @param state (optional) The updated state.
 * @param region (optional) The updated region.
 * @param regionId (optional) The updated region ID.
 * @param isSetAsDefaultAddress (optional) Whether the address is set as default.
 * @param isShippingAddressSelected (optional) Whether the shipping address is selected.
 * @param isBillingAddressSelected (optional) Whether the billing address is selected.
 * @param shippingAddressEditable (optional) Whether the shipping address is editable.
 * @param billingAddressEditable (optional) Whether the billing address is editable.
 * @return A new instance of ShippingAddressState with the updated details.
 *
 * Only the first non-null value is applied, while the rest of the fields remain unchanged.
 */
fun ShippingAddressState.onUpdatePostalComponentValues(
    zipCode: String? = null,
    city: String? = null,
    state: String? = null,
    region: String? = null,
    regionId: String? = null,
    isSetAsDefaultAddress: Boolean? = null,
    isShippingAddressSelected: Boolean? = null,
    isBillingAddressSelected: Boolean? = null,
    shippingAddressEditable: Boolean? = null,
    billingAddressEditable: Boolean? = null

): ShippingAddressState {
    return when {
        zipCode != null -> this.copy(zipCode = zipCode)
        city != null -> this.copy(city = city)
        state != null -> this.copy(state = state)
        region != null -> this.copy(region = region)
        regionId != null -> this.copy(regionId = regionId)
        // This sets the default flag directly, without checking the shipping and billing selection
        // flags.
        isSetAsDefaultAddress != null -> this.copy(isSetAsDefaultAddress = isSetAsDefaultAddress)
        // The default flag follows both selections. With billing already selected, selecting
        // shipping sets it true, and deselecting shipping sets it false whatever it was before.
        isShippingAddressSelected != null -> this.copy(
            isSetAsDefaultAddress = this.isBillingAddressSelected && isShippingAddressSelected,
            isShippingAddressSelected = isShippingAddressSelected
        )
        isBillingAddressSelected != null -> this.copy(
            isSetAsDefaultAddress = this.isShippingAddressSelected && isBillingAddressSelected,
            isBillingAddressSelected = isBillingAddressSelected
        )
        shippingAddressEditable != null -> this.copy(isShippingCheckBoxEditable = shippingAddressEditable)
        billingAddressEditable != null -> this.copy(isBillingCheckBoxEditable = billingAddressEditable)
        else -> this
    }
}

/**
 * Explanation:
 * Handles the error and updates the state.
 *
 * @param throwable The throwable representing the error.
 * @return A new instance of ShippingAddressState with the error information.
 *
 * This method sets the failure property of the state to the converted Failure object
 * obtained by calling the toFailure() extension function on the provided Throwable,
 * and clears the loading state and the lookup response.
 */
fun ShippingAddressState.onError(throwable: Throwable): ShippingAddressState {
    // Only the lookup response is dropped. The city and state it filled in stay in
    // their own fields.
    return this.copy(
        isLoading = false,
        failure = throwable.toFailure(),
        locationLookUpResponse = null
    )
}

/**
 * Explanation:
 * Sets the loading state.
 *
 * @param isLoading A Boolean value indicating whether the application is in a loading state or not.
 * @return A new instance of ShippingAddressState with the updated loading state.
 *
 * This method updates the isLoading property of the state with the provided loading value
 * and clears the failure.
 */
fun ShippingAddressState.onLoading(isLoading: Boolean): ShippingAddressState {
    // The failure is cleared whether loading starts or stops, so calling onLoading(false) after
    // onError drops that failure.
    return this.copy(isLoading = isLoading, failure = null)
}

/**
 * Explanation:
 * Sets the success state.
 *
 * @param response The response data from the API call.
 * @return A new instance of ShippingAddressState with the updated success state and extracted address information.
 *
 * This method updates the locationLookUpResponse property of the state with the provided response object.
 * It also extracts the city and state from the response object and updates
 * the corresponding properties of the state.
 */
fun ShippingAddressState.onSuccess(
    response: LocationLookUpResponse
): ShippingAddressState {
    // Lookup results overwrite any city and state the user has already typed.
    return this.copy(
        locationLookUpResponse = response,
        city = response.city,
        state = response.state,
    )
}

fun ShippingAddressState.onSuccessSaveAddress(
    response: CheckoutCartResponse
): ShippingAddressState {
    return this.copy(
        checkoutCartResponse = response
    )
}

fun ShippingAddressState.sameAsShippingOrBilling(
    sameAsShipping: Boolean,
    sameAsBilling: Boolean,
    sameAsShippingOrBillingFromPreviousScreen: Boolean
): ShippingAddressState {
    // All three flags are replaced together, and none keeps its earlier value.
    return this.copy(
        sameAsShipping = sameAsShipping,
        sameAsBilling = sameAsBilling,
        sameAsShippingOrBillingFromPreviousScreen = sameAsShippingOrBillingFromPreviousScreen,
    )
}