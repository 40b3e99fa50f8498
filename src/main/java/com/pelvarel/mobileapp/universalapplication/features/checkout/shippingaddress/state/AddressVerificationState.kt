/*
 * Immutable screen state for checking a shipping address, with extension functions that each
 * return a changed copy for one event. Any field a function does not name keeps its old value.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class AddressVerificationState(
    val isLoading: Boolean = false,
    val savedShippingAddress: SavedShippingAddressResponse? = null,
    val addressList: List<AdditionalAddress>? = null,
    val selectedId: String = "",
    val addressSelected: AdditionalAddress? = null,
    val isNetworkError: Boolean = false,
    val onAddAddressApiFailure: Boolean = false,
    val onAddAddressApiSuccess: Boolean = false,
    val onCartApiSuccess: Boolean = false,
    val apiErrorMsg: String? = null,
) : AppState

fun AddressVerificationState.onAddAddressApiSuccess(): AddressVerificationState = copy(
    isLoading = false,
    onAddAddressApiSuccess = true
)

/**
 * Clears the save-success flag while raising the cart flag, so the save-success result is not
 * handled a second time.
 */
fun AddressVerificationState.onCartApiSuccess(): AddressVerificationState = copy(
    isLoading = false,
    onAddAddressApiSuccess = false,
    onCartApiSuccess = true
)

fun AddressVerificationState.onLoading(isLoading: Boolean): AddressVerificationState = copy(
    isLoading = isLoading
)

/**
 * Lowers the failure flag once the dialog is clicked.
 */
fun AddressVerificationState.onDialogClick(): AddressVerificationState = copy(
    isLoading = false,
    onAddAddressApiFailure = false
)

/**
 * The throwable is not stored, and apiErrorMsg keeps its previous value.
 */
fun AddressVerificationState.onSaveAddressApiError(ex: Throwable): AddressVerificationState = copy(
    isLoading = false,
    onAddAddressApiFailure = true
)

/**
 * Only the id changes; addressSelected is left as it was.
 */
fun AddressVerificationState.onSelectAddress(
    selectedId: String
): AddressVerificationState = copy(
    selectedId = selectedId,
)
