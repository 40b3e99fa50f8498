/*
 * Works out whether store mode is on from the user's proximity and that store's configuration, and
 * builds the bottom navigation items from the result. Construction starts a coroutine on the
 * injected dispatcher. For each in-store state, it collects the store's configuration, writes a
 * StoreConfig into the shared StoreModeInfo and publishes a boolean through a private state flow.
 * getBottomNavItems reads that flow's current value each time it is called.
 */
package com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.api

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.core.domain.storemode.usecase.StoreConfigUseCase
import com.pelvarel.mobileapp.universalapplication.UserProximityState
import com.pelvarel.mobileapp.universalapplication.appdelegate.AccountInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.BagInjectableConfig
import com.pelvarel.mobileapp.universalapplication.features.storemode.LocationDetectionManager
import com.pelvarel.mobileapp.universalapplication.features.storemode.StoreModeInfo
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BottomNavigationApiImpl @Inject constructor(
    @DispatcherModule.IoDispatcher dispatcher: CoroutineDispatcher,
    val storeConfigUseCase: StoreConfigUseCase,
    val storeModeInfo: StoreModeInfo,
    val locationDetectionManager: LocationDetectionManager,
    val bagInjectableConfig: BagInjectableConfig,
    val accountInjectableConfig: AccountInjectableConfig
) : BottomNavigationApi {
    /**
     * Starts false, so the store-mode item is left out until a store configuration has been
     * published.
     */
    private val storeModeState = MutableStateFlow(false)
    private val scope = CoroutineScope(dispatcher)

    init {
        // Store mode is only enabled while the user is in a store whose configuration loads successfully
        val userProximityStateFlow = locationDetectionManager.proximityState
        scope.launch {
            // collectLatest cancels the configuration collection for the previous proximity state
            // when a new one arrives, so an old store's config stops driving the flag.
            userProximityStateFlow.collectLatest { userProximityState ->
                if (userProximityState is UserProximityState.InStore) {
                    val inStoreModeFlow =
                        storeConfigUseCase.storeModeRepository
                            .getStoreConfiguration(userProximityState.storeId)
                    run {
                        // Only Apollo response errors are logged, with their code and message. Any
                        // failure turns store mode off and ends this configuration flow until the
                        // next proximity change.
                        inStoreModeFlow
                            .catch { t: Throwable ->
                                if (t is Failure.ApolloResponseError) {
                                    FlxLog.error(
                                        "BottomNavigationApiImpl",
                                        "Error code -> ${t.code} Message -> ${t.message}"
                                    )
                                }
                                storeModeState.emit(false)
                            }
                            .collectLatest {
                                // With a null configuration, store mode is turned off and
                                // StoreModeInfo keeps whatever config it held before.
                                if (it != null) {
                                    storeModeInfo.storeConfig = StoreConfig(
                                        it.id,
                                        userProximityState.storeName,
                                        it.maximumNumberOfSizesPerTryOnRequest,
                                        it.maxNumOfTryOnReqIds,
                                        it.maxSkusPerStoreModePdpRequest,
                                        it.inStoreCustomerLocations
                                    )
                                    // This publishes a one-time read of the detection manager's
                                    // own store-mode value. Later changes to that value show up
                                    // only on the next config or proximity emission.
                                    storeModeState.emit(locationDetectionManager.storeModeState.value)
                                }
                                else {
                                    storeModeState.emit(false)
                                }
                            }
                    }
                } else {
                    // Any proximity state other than InStore turns store mode off.
                    storeModeState.emit(false)
                }
            }
        }
    }

    /**
     * For example, with store mode on, the bag enabled and the account disabled, the result is
     * SHOP, RELEASES, STOREMODE, BAG. takeIf yields null for each disabled entry, and
     * listOfNotNull drops it while keeping the fixed order.
     */
    override fun getBottomNavItems(): ArrayList<BottomNavItem> {
        return ArrayList(
            listOfNotNull(
                BottomNavItem(NavDestinations.SHOP, true),
                BottomNavItem(NavDestinations.RELEASES, true),
                BottomNavItem(NavDestinations.STOREMODE, false).takeIf { getStoreModeFlow().value },
                BottomNavItem(NavDestinations.BAG, true).takeIf { bagInjectableConfig.isSecondaryEnabled },
                BottomNavItem(NavDestinations.ACCOUNT, true).takeIf { accountInjectableConfig.isPrimaryEnabled },
            )

        )
    }

    /**
     * Exposed as a read-only StateFlow, so only this class can emit.
     */
    override fun getStoreModeFlow(): StateFlow<Boolean> = storeModeState
}
