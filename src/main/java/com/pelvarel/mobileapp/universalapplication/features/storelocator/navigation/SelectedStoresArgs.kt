/*
 * Wraps a list of stores so kotlinx.serialization can encode it as a navigation argument, which
 * requires Store to be serializable too.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation

import com.pelvarel.mobileapp.core.database.entity.Store
import kotlinx.serialization.Serializable

@Serializable
data class SelectedStoresArgs(
    val selectedStores: List<Store>
)
