/*
 * Bundles what the multi-selection store chooser needs into one value. chooseStoreLambda receives
 * it as generic screen data, checks its type and unpacks each field into a call.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetScaffoldState
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import kotlinx.coroutines.CoroutineScope

internal data class MultiSelectionChooseStoreData(
    val listState: LazyListState,
    val stores: List<Store>,
    val selectedStores: List<Store>?,
    val bottomSheetScaffoldState: BottomSheetScaffoldState,
    val sheetContent: (List<Store>) -> Unit,
    val coroutineScope: CoroutineScope,
    val state: StoreLocatorState,
    val isLocationPermissionsGranted: Boolean
)
