/*
 * Fetches the payment key through the view model's use case and maps each stage of that flow onto
 * view-model state. Loading is turned on when the flow starts and turned off when it completes. An
 * error becomes a failure state. Each emitted response stores its payment key.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.usecase.None
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withFailure
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FetchPaymentKeyBlock(private val viewModel: AddPaymentViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val paymentKeyFlow = viewModel.addPaymentViewModelParams
            .getPaymentKeyUseCase(None)
        paymentKeyFlow
            .onStart { viewModel.setState { withLoading(true) } }
            .catch { error -> viewModel.setState { withFailure(error.toFailure()) } }
            .onCompletion { viewModel.setState { withLoading(false) } }
            .run { scope.launch { collect { response -> viewModel.setState { copy(paymentKey = response.paymentKey) } } } }
    }
}
