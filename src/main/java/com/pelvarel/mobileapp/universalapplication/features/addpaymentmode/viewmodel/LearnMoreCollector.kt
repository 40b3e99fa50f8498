/*
 * Turns each learn-more response into a state update applied through the view model's setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse

internal class LearnMoreCollector(private val viewModel: AddPaymentViewModel) {
    suspend operator fun invoke(response: LearnMoreResponse) {
        viewModel.setState(LearnMoreStateUpdate(response)::invoke)
    }
}
