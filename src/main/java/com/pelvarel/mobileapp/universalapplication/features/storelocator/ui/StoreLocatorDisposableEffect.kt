/*
 * Adapts a lifecycle observer to Compose's DisposableEffect: because the class is itself a
 * `(DisposableEffectScope) -> DisposableEffectResult`, an instance can be passed directly as the
 * effect block. Each run builds a fresh `StoreLocatorResumeObserver` from the captured screen
 * inputs and attaches it to the owner's lifecycle. The observer is detached when the effect leaves
 * composition or restarts, so at most one observer from a given effect instance is attached at a
 * time.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel.StoreLocatorViewModel

internal class StoreLocatorDisposableEffect(
    private val owner: LifecycleOwner,
    private val activity: ComponentActivity,
    private val viewModel: StoreLocatorViewModel,
    private val action: String,
    private val townState: MutableState<String?>,
    private val origin: String,
    private val category: String,
    private val searchQuery: String,
    private val stores: List<StoreMapper>,
    private val stateHolder: MutableState<StoreLocatorState>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Runs each time the effect starts, so a restart detaches the previous observer and then
     * registers a new one built from the current constructor values.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = StoreLocatorResumeObserver(
            activity = activity,
            viewModel = viewModel,
            action = action,
            townState = townState,
            origin = origin,
            category = category,
            searchQuery = searchQuery,
            stores = stores,
            stateHolder = stateHolder
        )
        // Registering on a lifecycle that is already resumed replays the missed events to the new
        // observer, ON_RESUME included, so the resume logic also runs right after the effect
        // starts.
        owner.lifecycle.addObserver(observer)
        // The removal in onDispose is what keeps an old observer from acting on stale arguments
        // after recomposition or after the screen leaves.
        return scope.onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
