/*
 * Handles a throwable from the bag update flow by ending loading in the view model state and then
 * passing the error on to the view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.onLoading
import kotlinx.coroutines.flow.FlowCollector

class SavePickupPersonInfoErrorHandler(private val viewModel: PickupPersonInfoViewModel): suspend (FlowCollector<UpdateBagResponse>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<UpdateBagResponse>, throwable: Throwable) {
        viewModel.setState { onLoading(false) }
        // The throwable is handed over twice, once converted with toFailure and once as is.
        viewModel.handleError(throwable.toFailure(), throwable)
    }
}
