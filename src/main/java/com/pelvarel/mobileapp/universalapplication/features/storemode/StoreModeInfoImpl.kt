/*
 * Holds the current store config and a store-mode flag in memory, exposing each as a StateFlow for
 * observers; storeMode is read from the config's storeId.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode

import com.pelvarel.mobileapp.analyticsmanager.StoreModeInfoProvider
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StoreModeInfoImpl @Inject constructor() : StoreModeInfo, StoreModeInfoProvider {
    private val storeConfigState = MutableStateFlow<StoreConfig?>(null)
    override val storeConfigFlow: StateFlow<StoreConfig?> = storeConfigState.asStateFlow()
    /**
     * Writing storeConfig also pushes the value into storeConfigFlow, so the plain property and
     * the flow always hold the same config.
     */
    override var storeConfig: StoreConfig? = null
        set(value) {
            field = value
            storeConfigState.value = value
        }

    private val storeModeEnabledState = MutableStateFlow(false)
    /**
     * Starts false and changes only through setStoreMode.
     */
    override val proximityFlow: StateFlow<Boolean> = storeModeEnabledState

    override suspend fun setStoreMode(enabled: Boolean) {
        storeModeEnabledState.emit(enabled)
    }

    override val storeMode: String?
        get() = storeConfig?.storeId
}
