/*
 * Sets the view model's bag state to loading; used when an add-to-bag request starts.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.BagState

class AddToBagLoadingCollector(private val viewModel: ProductDetailsViewModel) {

    fun collect() {
        viewModel.bagState.value = BagState.Loading
    }
}
