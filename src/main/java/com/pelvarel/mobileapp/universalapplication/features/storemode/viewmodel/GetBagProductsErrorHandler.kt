/*
 * Its signature fits a flow catch block for bag responses. It turns the throwable into a failure,
 * discards it and emits nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetBagProductsErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<UpdateBagResponse>, e: Throwable) {
        e.toFailure()
    }
}
