/*
 * Records the selected tab index for one category key. The index is written into the state's
 * existing selectedTabIndexes map in place, and that same map object is passed to copy.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

class SelectTab(
    private val categoryKey: String,
    private val index: Int
) {
    suspend operator fun invoke(state: ShopLandingContentState): ShopLandingContentState {
        return state.copy(
            selectedTabIndexes = state.selectedTabIndexes.let {
                it[categoryKey] = index
                return@let it
            }
        )
    }
}
