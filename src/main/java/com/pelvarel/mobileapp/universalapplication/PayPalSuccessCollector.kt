/*
 * Offers a collect extension on a bag-update collector that uses no response and only sets the
 * view model's loading flag.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PayPalSuccessCollector(
    private val viewModel: MainViewModel,
) {
    suspend fun FlowCollector<UpdateBagResponse>.collect() {
        viewModel.setState { withLoading(true) }
    }
}
