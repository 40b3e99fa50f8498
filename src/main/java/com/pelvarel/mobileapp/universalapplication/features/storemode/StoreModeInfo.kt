/*
 * Defines the store-mode contract: a mutable current store configuration, state flows for
 * proximity and configuration, and a suspending switch for enabling store mode.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode

import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import kotlinx.coroutines.flow.StateFlow

interface StoreModeInfo {
    var storeConfig: StoreConfig?

    val proximityFlow: StateFlow<Boolean>
    val storeConfigFlow: StateFlow<StoreConfig?>

    suspend fun setStoreMode(enabled: Boolean)
}
