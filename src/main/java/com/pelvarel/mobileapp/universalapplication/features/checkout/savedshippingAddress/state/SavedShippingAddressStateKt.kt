/*
 * Each extension returns a copy of SavedShippingAddressState with a few fields changed and leaves
 * the receiver untouched, so callers must keep the returned value. Loading, fetch success,
 * selection, navigation and save outcomes each have their own transition.
 */
@file:JvmName("SavedShippingAddressStateKt")

package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse

fun SavedShippingAddressState.onLoading(isLoading: Boolean): SavedShippingAddressState {
    return copy(
        isLoading = isLoading
    )
}

fun SavedShippingAddressState.onSuccess(
    response: SavedShippingAddressResponse,
    addressList: List<AdditionalAddress>?,
    selectedId: String,
): SavedShippingAddressState {
    // Clears any earlier network error but leaves isLoading as it was, so onLoading(false) must be
    // called separately to stop loading.
    return copy(
        savedShippingAddress = response,
        addressList = addressList,
        selectedId = selectedId,
        isNetworkError = false
    )
}

fun SavedShippingAddressState.onAddressSelected(
    addressSelected: AdditionalAddress,
): SavedShippingAddressState {
    return copy(addressSelected = addressSelected, isNetworkError = false)
}

fun SavedShippingAddressState.backToCheckOutScreen(): SavedShippingAddressState {
    // None of these functions sets goBackToCheckOutScreen back to false, so it stays true in every
    // later copy.
    return copy(
        isLoading = false,
        goBackToCheckOutScreen = true
    )
}

fun SavedShippingAddressState.updateSelectedAddressId(selectedId: String): SavedShippingAddressState {
    return copy(
        selectedId = selectedId
    )
}

fun SavedShippingAddressState.onSaveAddressApiError(ex: Throwable): SavedShippingAddressState {
    // Drops the response but keeps addressList, and apiErrorMsg becomes null when the exception
    // has no message.
    return copy(
        isLoading = false,
        savedShippingAddress = null,
        isNetworkError = false,
        apiErrorMsg = ex.message
    )
}

fun SavedShippingAddressState.onSaveAddressApiSuccess(addressId: String): SavedShippingAddressState {
    return copy(
        isLoading = false,
        isAddAddressApiSuccess = true
    )
}
