/*
 * Reducer that builds a new SnapshotStateList holding the current promotions followed by the given
 * ones and returns a state copy that uses it. Example: current [A, B] plus [C] gives [A, B, C],
 * and duplicates are kept.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

internal class PdpPromotionsStateUpdate(private val promotions: ArrayList<PromotionResponse>) {

    fun reduce(state: ProductDetailsState): ProductDetailsState {
        val updatedPromotions = SnapshotStateList<PromotionResponse>().apply {
            addAll(state.promotionResponseList + promotions)
        }

        return state.copy(promotionResponseList = updatedPromotions)
    }
}
