/*
 * Produces a copy of the state whose learnMoreData is the stored response mapped with
 * toLearnMoreData, with all other fields unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import com.pelvarel.mobileapp.core.domain.learnmore.mapper.toLearnMoreData
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState

internal class LearnMoreStateUpdate(response: LearnMoreResponse){
    private val response = response
    operator fun invoke(state: AddPaymentState): AddPaymentState {
        return state.copy(learnMoreData = response.toLearnMoreData())
    }
}
