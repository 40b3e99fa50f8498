/*
 * Returns a copy of the shop landing state with the selected subcategory replaced by the given
 * index, leaving every other field unchanged.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState

class SelectSubCategory(
    private val subcategoryIndex: Int?,
    private val initialProductLoading: Boolean?,
) {
    suspend operator fun invoke(
        state: ShopLandingContentState
    ): ShopLandingContentState {
        // A null index keeps the current subCategory.
        return state.copy(
            subCategory = subcategoryIndex ?: state.subCategory,
        )
    }
}
