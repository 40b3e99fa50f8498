/*
 * Immutable snapshot of the store locator screen that implements AppState. Being a data class, it
 * is changed through copy, as withLoadingState does. Only showToastMsg has a default, null, so
 * every other field must be supplied when it is built.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.state

import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class StoreLocatorState(
    val networkState: StoreLocatorNetworkState,
    val stores: List<Store>,
    val launchStores: List<StoreMapper>,
    val errorMessage: String,
    val currentCoordinates: Pair<Double, Double>?,
    val preferredStore: Store?,
    val showToastMsg: String? = null,
    val isLocationAllowed: Boolean,
    val isNoStoreAnalyticsCalled: Boolean
): AppState
