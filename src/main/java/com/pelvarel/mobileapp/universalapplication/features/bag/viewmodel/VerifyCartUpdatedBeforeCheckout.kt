package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withUpdatedBag
import kotlinx.coroutines.flow.FlowCollector

/**
 * This only switches loading on. No response is emitted to the receiving collector here, so its
 * collector gets nothing from this step.
 */
internal suspend fun FlowCollector<UpdateBagResponse>.VerifyCartUpdatedBeforeCheckout(
    viewModel: BagViewModel,
) {
    viewModel.setState { withLoading(this, true) }
}

// Applies the verified bag response to the state, keeping its current bag data.
internal fun UpdatedBagState.VerifyCartUpdatedBagState(
    response: UpdateBagResponse,
): UpdatedBagState = withUpdatedBag(this, response, currentBag)
