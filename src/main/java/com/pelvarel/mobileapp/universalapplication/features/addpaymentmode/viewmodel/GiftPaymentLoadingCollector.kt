/*
 * Sets the loading flag to true on the model through withLoading when adding a gift card starts;
 * GiftPaymentErrorCollector sets it back to false on failure.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loading state when adding a gift card starts.
 */
internal class GiftPaymentLoadingCollector(private val model: AddPaymentViewModel) {

    suspend operator fun FlowCollector<UpdateBagResponse>.invoke() {
        model.setState { withLoading(true) }
    }
}
