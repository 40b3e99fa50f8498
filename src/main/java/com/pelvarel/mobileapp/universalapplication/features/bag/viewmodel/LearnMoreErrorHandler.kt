/*
 * Acts as the catch handler for the learn-more flow: whatever the failure, it ignores both the
 * collector and the cause and pushes a LearnMoreErrorUpdate into the view model's state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LearnMoreErrorHandler(
    private val viewModel: BagViewModel
) : suspend (FlowCollector<LearnMoreResponse>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<LearnMoreResponse>,
        cause: Throwable
    ) = viewModel.setState(LearnMoreErrorUpdate())
}
