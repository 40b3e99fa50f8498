/*
 * Turns each learn-more response that the loader collects into a LearnMoreStateUpdate and applies
 * it through the view model's setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse

internal class LearnMoreResponseCollector(
    private val viewModel: BagViewModel
) : suspend (LearnMoreResponse) -> Unit {
    override suspend fun invoke(response: LearnMoreResponse) = viewModel.setState(LearnMoreStateUpdate(response))
}
