/*
 * Handles an error thrown while the updated bag is fetched: the loading flag is cleared first,
 * then the throwable is converted to a Failure and sent to handleError.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun EstimateDeliveryViewModel.updatedEstimateDeliveryError(
    it: FlowCollector<UpdateBagResponse>,
    throwable: Throwable,
) {
    setState { onLoading(false) }
    handleError(throwable.toFailure())
}
