/*
 * Loads preferred sizes for the PDP in the view model's coroutine scope, and the source depends on
 * whether the user is logged in.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import kotlinx.coroutines.launch

fun StoreModePdpViewModel.fetchPreferredSizes(config: UpcToStoreModePdpConfig) {
    viewModelScope.launch {
        // Guests get sizes from the data store, looked up by the product's gender, which is null
        // when the config has no product. Logged-in users get a state update built from the
        // config.
        if (
            !userEventParams.sessionDataManager.isLoggedIn()
        ) {

            val gender =
                config.storeModeProduct?.gender

            fetchPreferredSizesFromDataStore(gender = gender)
        } else {
            setState(
                FetchPreferredSizesStateUpdate(config = config, viewModel = this@fetchPreferredSizes)
            )
        }
    }
}
