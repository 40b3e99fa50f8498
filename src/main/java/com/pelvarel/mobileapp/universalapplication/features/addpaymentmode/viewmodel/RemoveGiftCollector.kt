/*
 * Ignores the given flow collector and only updates the view model's state so that the payment is
 * marked as removed.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveGiftCollector(private val viewModel: AddPaymentViewModel){
    suspend operator fun invoke(collector: FlowCollector<UpdateBagResponse>) {
        viewModel.setState(RemoveGiftStateUpdate()::invoke)
    }
}
