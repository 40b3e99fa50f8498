/*
 * Handles a failed edit-cart flow by converting the throwable to the app's failure type, passing
 * it to the view model's error handling and turning loading off.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

internal fun VerifyCartErrorHandler(
    e: Throwable,
    request: EditCartBagRequest,
    viewModel: BagViewModel,
    quantity: Int,
) {
    val failure = e.toFailure()
    viewModel.handleError(failure)
    viewModel.setState {
        withLoading(false)
    }
}
