/*
 * Reducer that returns the product details state with loadingActivity set to false via
 * withLoadingState; the learn-more flow applies it on completion.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.withLoadingState

internal class LearnMoreStateReset {

    fun reduce(state: ProductDetailsState): ProductDetailsState {
        return state.withLoadingState(loadingActivity = false)
    }
}
