/*
 * Backs the order-confirmed screen: StateManager holds state starting from the injected initial
 * state, and two read-only string flows expose the values that getUserSelectedCountry and
 * getUserLanguage read from the data store. Both flows start empty and are filled once, on the IO
 * dispatcher, when the view model is created.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.viewmodel

import androidx.lifecycle.viewModelScope
import com.drararix.mobileapp.universalapplication.ChampsUiConfigImpl
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.common.di.BuildConfigValues
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.common.remoteconfigs.getUserLanguage
import com.pelvarel.mobileapp.core.common.remoteconfigs.getUserSelectedCountry
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state.OrderConfirmedState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderConfirmedViewModel @Inject constructor(
    initialState: OrderConfirmedState,
    val featureFlagsManager: FeatureFlagsManager,
    private val dataStoreUtility: DataStoreUtility,
    private val buildConfigValues: BuildConfigValues,
    @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher
) : StateManager<OrderConfirmedState>(initialState) {
    /**
     * Hilt sets this field after the constructor runs.
     */
    @Inject lateinit var champsUiConfig: ChampsUiConfigImpl

    /**
     * Stays an empty string until the init coroutine writes it, so collectors first see an empty
     * value.
     */
    private val firstFlagState = MutableStateFlow("")
    val firstFlag = firstFlagState.asStateFlow()

    private val secondFlagState = MutableStateFlow("")
    val secondFlag = secondFlagState.asStateFlow()

    init {
        // Load the stored values off the main thread
        viewModelScope.launch(context = ioDispatcher) {
            // The two reads run one after the other in one coroutine, so secondFlag is set only
            // after firstFlag; if the view model is cleared first, viewModelScope cancels the load
            // and a flow can stay empty.
            firstFlagState.value = getUserSelectedCountry(dataStoreUtility)
            secondFlagState.value = getUserLanguage(dataStoreUtility)
        }
    }
}
