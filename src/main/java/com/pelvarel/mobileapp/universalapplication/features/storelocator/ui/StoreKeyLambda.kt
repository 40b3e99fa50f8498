/*
 * Supplies lazy list item keys built from a store's id plus its selected value, so changing
 * selection changes the key.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.ui

import com.pelvarel.mobileapp.core.database.entity.Store

internal class StoreKeyLambda(
    private val stores: List<Store>
): (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return stores[p1].storeId + stores[p1].selected
    }
}
