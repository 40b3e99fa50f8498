/*
 * Re-checks the location permission and re-runs the current store locator action each time the
 * observed lifecycle resumes, for example when the user returns from the system settings. The
 * permission result is pushed into the view model first. The shared `stateHolder` is then read to
 * decide between a full refresh and a limited retry. Every other lifecycle event is ignored.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pelvarel.mobileapp.core.common.hasPermissions
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

class StoreLocatorResumeObserver(
    private val activity: ComponentActivity,
    private val viewModel: StoreLocatorViewModel,
    private val action: String,
    private val townState: MutableState<String?>,
    private val origin: String,
    private val category: String,
    private val searchQuery: String,
    private val stores: List<StoreMapper>,
    private val stateHolder: MutableState<StoreLocatorState>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Identity comparison works here because enum constants are singletons.
        if (event !== Lifecycle.Event.ON_RESUME) return
        val locationGranted = hasPermissions(
            activity,
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        // The permission result goes to the view model before `stateHolder` is read below, so the
        // branch is taken on whatever `isLocationAllowed` the holder shows at that point.
        viewModel.setLocationAllowed(locationGranted)
        val ui = stateHolder.value
        if (ui.isLocationAllowed) {
            viewModel.getPreferredStore()
            // The constructor's origin, category and searchQuery are passed as productSkuId,
            // productWebKey and productSize, in that order; the store is re-read from the holder
            // rather than taken from `ui`.
            viewModel.handleStoreAction(
                storeLocatorAction = action,
                buttonTitle = townState.value,
                productSkuId = origin,
                productWebKey = category,
                productSize = searchQuery,
                store = stateHolder.value.preferredStore
            )
            // With location allowed, the CHOOSE branch below is skipped.
            return
        }
        // Without location, only the CHOOSE action is retried, and only when stores are already
        // known; every other action does nothing on resume. The literal must match the one used by
        // the screen content.
        if (action == "CHOOSE") {
            if (stores.isNotEmpty()) {
                // The first store's town stands in for the search title; it can still be null when
                // that store has no address or town.
                viewModel.handleStoreAction(
                    storeLocatorAction = action,
                    buttonTitle = stores.firstOrNull()?.address?.town,
                    productSkuId = origin,
                    productWebKey = category,
                    productSize = searchQuery,
                    store = ui.preferredStore
                )
            }
        }
    }
}
