/*
 * Launches a coroutine that removes a gift card payment by id and drives the view-model state from
 * the resulting flow.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun CoroutineScope.removeGiftPaymentFlow(
    viewModel: AddPaymentViewModel,
    paymentId: String,
    onComplete: () -> Unit
) {
    // onStart sets loading before the request. Because catch sits above onCompletion and collect,
    // it handles only errors from the request itself. onCompletion still runs after success, a
    // caught error, cancellation or an exception thrown inside handleRemoveGiftResponse.
    launch {
        // Only the request itself runs on the repository dispatcher.
        viewModel.addPaymentViewModelParams.addGiftPaymentRepository.removeGiftPaymentMode(paymentId)
            .flowOn(viewModel.addPaymentViewModelParams.addGiftPaymentRepository.dispatcher)
            .onStart { viewModel.setState { withLoading(true) } }
            .catch { viewModel.handleRemoveGiftError(it) }
            .onCompletion { viewModel.onRemoveGiftComplete() }
            .collect { viewModel.handleRemoveGiftResponse(it, onComplete) }
    }
}
