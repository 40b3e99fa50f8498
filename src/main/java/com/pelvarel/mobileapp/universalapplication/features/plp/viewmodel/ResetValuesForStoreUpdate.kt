/*
 * Clears the store pickup selection by copying the state with isStorePickEnable false and storeId
 * null; searchTerm and all other fields carry over.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

internal class ResetValuesForStoreUpdate : Update<ProductSearchState> {
    override suspend fun invoke(state: ProductSearchState): ProductSearchState {
        return state.copy(
            searchTerm = state.searchTerm,
            isStorePickEnable = false,
            storeId = null
        )
    }
}
