/*
 * Its signature fits a flow onStart callback. When invoked, it emits nothing and resets the state
 * through GetBagProductsStateUpdater.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetBagProductsCollector(
    private val viewModel: StoreModeViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<UpdateBagResponse>) {
        viewModel.setState(GetBagProductsStateUpdater::invoke)
    }
}
