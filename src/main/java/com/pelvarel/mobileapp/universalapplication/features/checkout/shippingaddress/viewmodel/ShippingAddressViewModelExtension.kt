/*
 * Extension helpers on ShippingAddressViewModel that turn codes into display names by searching
 * the lists from stateRegionUtils, and that change view state through setState using reducers from
 * the checkout state package. Each name lookup returns an empty string when no entry's id matches.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.afterDialogueClick
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.isValidAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUserLogin
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.resetAll
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ShippingAddressViewModel.getCountryName(regionCode: String): String {
    // Searches getTerritories; the first entry with a matching id wins, and no match gives an
    // empty string.
    return stateRegionUtils.getTerritories().firstOrNull { it.id == regionCode }?.name ?: ""
}

fun ShippingAddressViewModel.getMilitaryStateName(stateCode: String): String {
    // getRegions is called again for the indexed read, so both calls must return the same order
    // for the index to point at the matched entry.
    val index = stateRegionUtils.getRegions().indexOfFirst { it.id == stateCode }
    return if (index != -1) stateRegionUtils.getRegions()[index].name else ""
}

fun ShippingAddressViewModel.getRegionName(regionCode: String): String {
    // Looks the code up in getStates; an index of -1 means no match and yields an empty string.
    val index = stateRegionUtils.getStates().indexOfFirst { it.id == regionCode }
    return if (index != -1) stateRegionUtils.getStates()[index].name else ""
}

fun ShippingAddressViewModel.getStateName(stateCode: String): String {
    val index = stateRegionUtils.getProvinces().indexOfFirst { it.id == stateCode }
    return if (index != -1) stateRegionUtils.getProvinces()[index].name else ""
}

fun ShippingAddressViewModel.resetAllValues() {
    setState { resetAll() }
}

/**
 * A null default clears the validity flag; the loading flag is turned off in a second, separate
 * state update.
 */
fun ShippingAddressViewModel.resetIsValidAddress(isValidAddress: Int? = null) {
    setState {
        isValidAddress(isValidAddress)
    }
    setState {
        onLoading(false)
    }
}

fun ShippingAddressViewModel.isMilitary(
    city: String,
    state: String,
): Boolean {
    // True only when city is an id in getStates and state is an id in getRegions; a city id absent
    // from getStates gives false.
    val matchingRegions = stateRegionUtils.getStates().filter { it.id == city }
    val matchingMilitaryStates = stateRegionUtils.getRegions().filter { it.id == state }
    return matchingRegions.isNotEmpty() && matchingMilitaryStates.isNotEmpty()
}

fun ShippingAddressViewModel.isDefaultAddress(
    isFirstAddress: Boolean,
    isForShipping: Boolean,
    isSetAsDefaultAddress: Boolean,
): Boolean {
    // A first address is always default; otherwise only a shipping address follows the user's
    // flag, e.g. (false, false, true) gives false.
    return when {
        isFirstAddress -> true
        isForShipping -> isSetAsDefaultAddress
        else -> false
    }
}

fun ShippingAddressViewModel.performActionAfterDialogueClick() {
    setState {
        afterDialogueClick()
    }
}

/**
 * The login check runs inside a coroutine, so the state updates after this returns; the Job lets
 * callers wait or cancel.
 */
fun ShippingAddressViewModel.isLoggedIn(): Job =
    viewModelScope.launch {
        setState { onUserLogin(userEventParams.sessionDataManager.isLoggedIn()) }
    }
