/*
 * Immutable screen state for picking a saved shipping address, holding loading and error flags,
 * the fetched addresses, the chosen id and address, and navigation and add-success flags.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Every field has a default, so SavedShippingAddressState() gives the starting state.
 */
data class SavedShippingAddressState(
    val isLoading: Boolean = false,
    val goBackToCheckOutScreen: Boolean = false,
    val savedShippingAddress: SavedShippingAddressResponse? = null,
    val addressList: List<AdditionalAddress>? = null,
    val selectedId: String = "",
    val addressSelected: AdditionalAddress? = null,
    val isNetworkError: Boolean = false,
    val apiErrorMsg: String? = null,
    val isAddAddressApiSuccess: Boolean? = false,
) : AppState
