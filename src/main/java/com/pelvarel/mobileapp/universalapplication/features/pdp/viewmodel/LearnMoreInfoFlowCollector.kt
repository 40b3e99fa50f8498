/*
 * Sets the learn-more loading flag in the view model's state. It takes the flow's collector,
 * matching an onStart action, but emits nothing to it and only updates state.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withLearnMoreLoading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the learn-more info as loading when its flow starts.
 */
internal class LearnMoreInfoFlowCollector(
    private val viewModel: ProductDetailsViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<LearnMoreResponse>) {
        viewModel.setState {
            withLearnMoreLoading(this, true)
        }
    }
}
