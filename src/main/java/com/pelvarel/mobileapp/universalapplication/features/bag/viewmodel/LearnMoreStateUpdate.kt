/*
 * Reducer that maps a learn-more response to its data form with toLearnMoreData and stores it in
 * the bag state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import com.pelvarel.mobileapp.core.domain.learnmore.mapper.toLearnMoreData
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

internal class LearnMoreStateUpdate(
    private val response: LearnMoreResponse
) : suspend (UpdatedBagState) -> UpdatedBagState {
    override suspend fun invoke(state: UpdatedBagState): UpdatedBagState {
        val learnMore = response.toLearnMoreData()
        // Loading is turned off in the same step that stores the data, so a single state change
        // both fills in and finishes the request.
        return state.copy(learnMoreData = learnMore).withLoading(false)
    }
}
