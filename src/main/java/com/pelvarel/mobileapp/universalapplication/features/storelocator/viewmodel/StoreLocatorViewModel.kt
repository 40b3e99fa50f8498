/*
 * A Hilt view model that holds StoreLocatorState through StateManager and sends store-locator
 * actions to loader and helper classes. Those helpers receive the view model itself and use its
 * public use cases and setState. On creation it starts a screen analytics call and, only if the
 * initial state allows location, loads the preferred store. Searches run in viewModelScope on the
 * IO dispatcher, while preferred-store loading uses the scope's default dispatcher.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.bag.usecase.GetNearbyStoresUseCase
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.GetPreferredStoreUseCase
import com.pelvarel.mobileapp.core.domain.preferredStore.usecase.SetPreferredStoreUseCase
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailablePreferredStoresUseCase
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.AvailableStoresUseCase
import com.pelvarel.mobileapp.core.domain.storelocator.usecase.LaunchStoresUseCase
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.common.CommonData
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.withLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class StoreLocatorViewModel @Inject constructor(
    initialState: StoreLocatorState,
    @DispatcherModule.IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val locationUtils: LocationUtils,
    val getNearbyStoresUseCase: GetNearbyStoresUseCase,
    val launchStoresUseCase: LaunchStoresUseCase,
    val availableStoresUseCase: AvailableStoresUseCase,
    val availablePreferredStoresUseCase: AvailablePreferredStoresUseCase,
    val getPreferredStoreUseCase: GetPreferredStoreUseCase,
    val setPreferredStoreUseCase: SetPreferredStoreUseCase,
    val userEventParams: UserEventParams,
    val commonData: CommonData
) : StateManager<StoreLocatorState>(initialState) {

    companion object {
        // Default location: New York City
        val defaultLocation = Pair(40.732592, -73.994636)
    }

    /**
     * The analytics call is launched and not awaited, so the preferred-store check below does not
     * wait for it.
     */
    init {
        screenCallStoreLocatorAnalytics(
            storePageTitle = "Account: Store Locator",
            storeEventName = "Account: Store Locator"
        )

        // This reads the initial state only; if location is not allowed at this point, the
        // preferred store is not loaded here.
        withState {
            if (isLocationAllowed) {
                getPreferredStore()
            }
        }
    }

    fun handleStoreAction(
        storeLocatorAction: String,
        buttonTitle: String?,
        productSkuId: String,
        productWebKey: String,
        productSize: String,
        store: Store?
    ) {
        // Actions are matched as exact strings. "SELECT" and any unknown action both search nearby
        // stores by the button title. The two pickup selections share one path and pass a null
        // store id when store is null. Each call launches a new coroutine, and searches started
        // earlier are not cancelled here.
        when (storeLocatorAction) {
            "SELECT" -> viewModelScope.launch(ioDispatcher) {
                getNearbyStores(keyWord = buttonTitle)
            }
            "CHOOSE" -> viewModelScope.launch(ioDispatcher) {
                getLaunchStores(buttonTitle = buttonTitle, skuId = productSkuId)
            }
            "BAG_PICKUP_STORE_SELECTION",
            "PDP_PICKUP_STORE_SELECTION" -> viewModelScope.launch(ioDispatcher) {
                getAvailableStores(
                    store?.storeId,
                    productSkuId,
                    productWebKey,
                    productSize,
                    buttonTitle = buttonTitle
                )
            }
            else -> viewModelScope.launch(ioDispatcher) {
                getNearbyStores(keyWord = buttonTitle)
            }
        }
    }

    fun getPreferredStore() {
        viewModelScope.launch {
            loadPreferredStore(this@StoreLocatorViewModel)
        }
    }

    /**
     * Starts no coroutine of its own; the loader runs in the caller's context, which is the IO
     * coroutine when called from handleStoreAction.
     */
    fun getNearbyStores(keyWord: String?) {
        NearbyStoresLoader(keyWord, this).load()
    }

    // With a typed keyword, launch stores are searched around that address, otherwise around
    // each location update.
    fun getLaunchStores(buttonTitle: String?, skuId: String) {
        launchStores(buttonTitle, skuId)
    }

    /**
     * storeId may be null, and the loader receives it as is along with the product fields and
     * button title.
     */
    suspend fun getAvailableStores(
        storeId: String?,
        productSkuId: String,
        productWebKey: String,
        productSize: String,
        buttonTitle: String?
    ) {
        AvailableStoresLoader(buttonTitle, this, productSkuId, productWebKey, productSize, storeId).run()
    }

    fun showLoading() {
        setState { withLoadingState() }
    }

    /**
     * The throwable is recorded in state through withFailure and is not rethrown.
     */
    fun handleError(error: Throwable) {
        setState { withFailure(error) }
    }

    /**
     * The transform gets the view model as well as the flag, so it can act on the view model while
     * building the new state.
     */
    fun setLocationAllowed(isAllowed: Boolean) {
        setState {
            // Update Location Allowed State
            withLocationAllowed(
                allowed = isAllowed,
                viewModel = this@StoreLocatorViewModel
            )
        }
    }

    /**
     * Sets the flag to true; nothing in this class sets it back to false.
     */
    fun setNoStoreAnalyticsCalled() {
        setState {
            copy(isNoStoreAnalyticsCalled = true)
        }
    }

    fun screenCallStoreLocatorAnalytics(
        storePageTitle: String,
        storeEventName: String
    ) {
        // Fire-and-forget on the IO dispatcher; callers get no result and see no failure from the
        // analytics call.
        viewModelScope.launch(ioDispatcher) {
            // The named eventName/screenName arguments select the suspending extension, so this
            // is not a recursive call.
            screenCallStoreLocatorAnalytics(
                eventName = storeEventName,
                screenName = storePageTitle
            )
        }
    }

    /**
     * selectStoreTransform builds the state transform, and a null store is passed through to it
     * unchanged.
     */
    fun selectStore(store: Store?) {
        setState(selectStoreTransform(store))
    }

    /**
     * Steps run in a fixed order: CommonData, the use case, the analytics call, then state. A true
     * flag sends the "Change My Store" titles, and false sends the "Set My Store" titles. The use
     * case is called directly, without launching a coroutine.
     */
    fun setPreferredStore(store: Store, analyticsCurrentStore: Boolean) {
        commonData.setPreferredStore(store)
        setPreferredStoreUseCase.execute(store)
        if (analyticsCurrentStore) {
            screenCallStoreLocatorAnalytics(
                storePageTitle = "Account: Store Locator: Change My Store",
                storeEventName = "Account: Store Locator: Change My Store"
            )
        } else {
            screenCallStoreLocatorAnalytics(
                storePageTitle = "Account: Store Locator: Set My Store",
                storeEventName = "Account: Store Locator: Set My Store"
            )
        }
        setState {
            copy(preferredStore = store)
        }
    }

}
