/*
 * Holds a store, which may be absent, with flags for whether it is enabled and whether it is
 * selected.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.core.database.entity.Store

data class StoreInfoSelectionDetails(
    val storeInfo: Store?,
    val isEnabled: Boolean,
    val isSelected: Boolean
)
