package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import android.Manifest
import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.pelvarel.mobileapp.core.common.hasPermissions
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

/**
 * Result of the location permission request: location counts as allowed when fine or coarse
 * location was granted. The search itself follows from the isLocationAllowed change, which
 * restarts [handleStoreSelectionChange] with the product arguments and the preferred store.
 */
internal fun handleRequestLocationPermissionsResult(
    storeLocatorAction: String,
    model: StoreLocatorViewModel,
    grants: Map<String, Boolean>,
    productSkuID: String,
    productWebKey: String,
    productSize: String,
    viewState: State<StoreLocatorState>
) {
    val granted = grants[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
        grants[Manifest.permission.ACCESS_COARSE_LOCATION] == true
    model.setLocationAllowed(granted)
}

/**
 * Runs while location is allowed and [isLoading] is set: loads the preferred store and searches
 * for stores. Only a CHOOSE action searches around the town of the first store passed in.
 */
internal fun handleStoreSelectionChange(
    isLoading: MutableState<Boolean>,
    model: StoreLocatorViewModel,
    storeLocatorAction: String,
    selectedStoreId: List<Store>,
    productSkuID: String,
    productWebKey: String,
    productSize: String,
    viewState: State<StoreLocatorState>
) {
    if (viewState.value.isLocationAllowed && isLoading.value) {
        model.getPreferredStore()
        val town = if (storeLocatorAction == "CHOOSE") selectedStoreId.firstOrNull()?.address else null
        model.handleStoreAction(
            storeLocatorAction = storeLocatorAction,
            buttonTitle = town,
            productSkuId = productSkuID,
            productWebKey = productWebKey,
            productSize = productSize,
            store = viewState.value.preferredStore
        )
    }
}

/**
 * On each resume the location permission is checked again (the user may have changed it in the
 * system settings). With location allowed, the preferred store is loaded and stores are searched
 * around the last searched place ([stringResource]); without it, only a CHOOSE action with stores
 * passed in searches, around the first of them.
 */
internal fun handleLifecycleEvent(
    event: Lifecycle.Event,
    launchedActivity: ComponentActivity,
    model: StoreLocatorViewModel,
    storeLocatorAction: String,
    stringResource: MutableState<String>,
    productSkuID: String,
    productWebKey: String,
    productSize: String,
    previouslySelectedStoreId: List<Store>,
    viewState: State<StoreLocatorState>
) {
    if (event != Lifecycle.Event.ON_RESUME) return
    val locationGranted = hasPermissions(
        launchedActivity,
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    )
    model.setLocationAllowed(locationGranted)
    if (viewState.value.isLocationAllowed) {
        model.getPreferredStore()
        model.handleStoreAction(
            storeLocatorAction = storeLocatorAction,
            buttonTitle = stringResource.value.ifEmpty { null },
            productSkuId = productSkuID,
            productWebKey = productWebKey,
            productSize = productSize,
            store = viewState.value.preferredStore
        )
    } else if (storeLocatorAction == "CHOOSE" && previouslySelectedStoreId.isNotEmpty()) {
        model.handleStoreAction(
            storeLocatorAction = storeLocatorAction,
            buttonTitle = previouslySelectedStoreId.first().address,
            productSkuId = productSkuID,
            productWebKey = productWebKey,
            productSize = productSize,
            store = viewState.value.preferredStore
        )
    }
}

/** Shows the message the server sent with the store results, if there is one. */
internal fun handleMessageFromServer(
    viewState: State<StoreLocatorState>,
    context: Context
) {
    val message = viewState.value.showToastMsg
    if (!message.isNullOrEmpty()) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
