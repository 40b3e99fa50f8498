/*
 * Clears the product-details loading flag through the view model when the learn-more flow
 * finishes.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

internal class LearnMoreErrorHandler(private val viewModel: ProductDetailsViewModel) {

    fun onCompletion() {
        viewModel.setState {
            LearnMoreStateReset().reduce(this)
        }
    }
}
