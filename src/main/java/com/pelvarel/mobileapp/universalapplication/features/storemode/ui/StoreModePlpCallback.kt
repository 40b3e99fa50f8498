package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel

/**
 * Bridge lambdas of the store mode PLP. Each kind captures the ViewModel and delegates
 * one call; dispatch via `when (kind)`.
 *  - kind 0: `(Boolean) -> Unit`, clears the filters.
 *  - kind 1: `(Facet) -> Unit`, fetches the products for that facet.
 *  - kind 2: `(String) -> Unit`, fetches the products for that query.
 */
class StoreModePlpCallback(
    val vm: StoreModePlpViewModel,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Kind 0 ignores its argument. Every kind other than 0 and 1 casts o to String, so a Facet
     * passed there throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                vm.clearFilters()
                Unit
            }
            1 -> {
                vm.fetchStoreProducts(selectedCategoriesFacet = o as Facet)
                Unit
            }
            else -> {
                vm.fetchStoreProducts(o as String)
                Unit
            }
        }
    }
}
