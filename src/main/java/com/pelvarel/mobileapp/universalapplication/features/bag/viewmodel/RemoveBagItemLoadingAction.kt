/*
 * Given a collector of remove-bag-item responses, it emits nothing to it and only switches the
 * view model's loading flag on.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.removeItem.RemoveBagItemResponse
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading
import kotlinx.coroutines.flow.FlowCollector

class RemoveBagItemLoadingAction(private val viewModel: BagViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RemoveBagItemResponse>) {
        viewModel.setState { withLoading(true) }
    }

}
