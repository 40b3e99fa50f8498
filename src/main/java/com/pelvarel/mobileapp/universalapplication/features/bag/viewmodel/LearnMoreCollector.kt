package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import kotlinx.coroutines.flow.FlowCollector

// Runs against the learn-more flow's collector and switches the bag to its loading state.
internal class LearnMoreCollector(
    private val viewModel: BagViewModel
) : suspend (FlowCollector<LearnMoreResponse>) -> Unit {
    /**
     * Emits no value into the collector; its only effect is the loading state change.
     */
    override suspend fun invoke(collector: FlowCollector<LearnMoreResponse>) {
        viewModel.setState(LearnMoreLoadingUpdate())
    }
}
