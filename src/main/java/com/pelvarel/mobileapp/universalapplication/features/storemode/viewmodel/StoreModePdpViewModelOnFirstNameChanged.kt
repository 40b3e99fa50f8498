/*
 * Returns a copy with the typed first name and its error message set together; all other fields
 * are unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePdpState

internal fun StoreModePdpViewModel.onFirstNameChangedState(initialState: StoreModePdpState, firstName: String, firstNameErrorMsg: String): StoreModePdpState =
    initialState.copy(firstName = firstName, firstNameErrorMsg = firstNameErrorMsg)
