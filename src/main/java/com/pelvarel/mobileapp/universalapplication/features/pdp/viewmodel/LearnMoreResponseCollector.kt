/*
 * Stores each learn-more response in the view model's state by applying a LearnMoreStateUpdate
 * reducer inside setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreResponse

internal class LearnMoreResponseCollector(private val viewModel: ProductDetailsViewModel) {

    suspend fun emit(value: LearnMoreResponse) {
        viewModel.setState {
            LearnMoreStateUpdate(value).reduce(this)
        }
    }
}
