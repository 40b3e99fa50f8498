/*
 * Backs plpCategory with one StateFlow, so reads, writes and clears share a single value that
 * categoryFlow collectors also see.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode

import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config.ShopProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class StoreModePlpInfoImpl @Inject constructor() : StoreModePlpInfo {
    private val categoryState = MutableStateFlow<ShopProductCategory?>(null)
    val categoryFlow: StateFlow<ShopProductCategory?> = categoryState
    override var plpCategory: ShopProductCategory?
        get() = categoryState.value
        set(value) {
            categoryState.value = value
        }

    /**
     * Same effect as assigning null to plpCategory; collectors receive null.
     */
    override fun clearPlpCategory() {
        categoryState.value = null
    }
}
