/*
 * Handles a fetched promotions list: an empty result is ignored, otherwise the promotions are
 * appended to the current state's list through withState, without replacing the state.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.common.promotions.model.PromotionResponse

internal class PdpPromotionsResultCollector(private val viewModel: ProductDetailsViewModel) {

    suspend fun onResult(result: List<PromotionResponse>) {
        if (result.isNotEmpty()) {
            viewModel.withState {
                PdpPromotionsListUpdate(result).reduce(this)
            }
        }
    }
}
