/*
 * Copies the releases state with the given store list as the selection and clears the choose-store
 * error; when no error messages are held, they stay null.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState

class SetSelectedStoresReducer(private val stores: List<String>) {
    fun reduce(incomingState: ReleasesState): ReleasesState {
        return incomingState.copy(
            selectedStores = stores,
            // choosing stores clears the store error message
            errorMessages = incomingState.errorMessages?.copy(errTxtChooseStore = null)
        )
    }
}
