/*
 * Collects a flow of bag update responses, handing each one to the view model as a single state
 * update.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.onLoading
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SavePickupPersonInfoCollector(private val flow: Flow<UpdateBagResponse>, private val viewModel: PickupPersonInfoViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            // Loading is turned off first, then onSuccess is chained onto that result, so both
            // changes land in one setState call per emitted response.
            viewModel.setState { onLoading(false).onSuccess(it) }
        }
    }
}
