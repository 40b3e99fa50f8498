package com.pelvarel.mobileapp.universalapplication.features.storemode

import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.universalapplication.UserProximityState
import kotlinx.coroutines.flow.StateFlow

interface StoreModeInfo {
    fun getStoreConfig(): StoreConfig?
    fun setStoreConfig(storeConfig: StoreConfig)

    /**
     * StateFlow hands each new collector the current value first, so late subscribers still see
     * the latest state.
     */
    fun getProximityFlow(): StateFlow<UserProximityState>
    fun getStoreConfigFlow(): StateFlow<StoreConfig?>

    suspend fun setStoreMode(enable: Boolean)
}
