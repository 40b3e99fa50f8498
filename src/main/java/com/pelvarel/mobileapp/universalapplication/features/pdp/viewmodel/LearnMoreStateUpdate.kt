/*
 * Reducer that maps a learn-more response to its display data with toLearnMoreData and returns a
 * copy of the product details state holding that data.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import com.pelvarel.mobileapp.core.domain.learnmore.mapper.toLearnMoreData
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

internal class LearnMoreStateUpdate(private val response: LearnMoreResponse) {

    fun reduce(state: ProductDetailsState): ProductDetailsState {
        val learnMoreData = response.toLearnMoreData()
        return state.copy(learnMoreData = learnMoreData)
    }
}
