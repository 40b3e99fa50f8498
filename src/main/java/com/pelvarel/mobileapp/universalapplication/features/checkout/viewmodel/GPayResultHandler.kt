/*
 * Routes a Google Pay result to the view model. Failure and cancellation clear the selected
 * payment, while success records the status with the user's email. Each branch then runs its
 * completion work on viewModel.mainDispatcher through withContext.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.GooglePayResult
import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import kotlinx.coroutines.withContext

/**
 * Handles the [GooglePayResult] of a Google Pay request.
 */
internal class GPayResultHandler(
        private val viewModel: EstimateDeliveryViewModel,
        private val googlePayManagerWrapper: GooglePayManagerWrapper,
        private val googlePayProcessingComplete: ((newStatus: Boolean) -> Unit)?,
        private val onPlaceOrderError: (Failure) -> Unit
) : suspend (GooglePayResult) -> Boolean {
    override suspend fun invoke(result: GooglePayResult): Boolean {
        when (result) {
            GooglePayResult.Failure -> {
                // Clearing happens before withContext, so it runs on the caller's context; only
                // the completion step moves to the main dispatcher.
                viewModel.clearSelectedPayment()

                withContext(viewModel.mainDispatcher) {
                    viewModel.handleGPayFailure(
                            googlePayProcessingComplete,
                            onPlaceOrderError,
                            googlePayManagerWrapper
                    )
                }
            }
            is GooglePayResult.Success -> {
                // Status is reported before switching dispatchers; a null email is sent as an
                // empty string.
                googlePayManagerWrapper.googlePayStatus(true, result.userInfo.email.orEmpty())

                withContext(viewModel.mainDispatcher) {
                    viewModel.handleGPaySuccess(
                            result,
                            googlePayProcessingComplete,
                            onPlaceOrderError
                    )
                }
            }
            GooglePayResult.Canceled -> {
                viewModel.clearSelectedPayment()

                withContext(viewModel.mainDispatcher) {
                    // The withContext scope is passed as executor, though GPayCanceledCompletion
                    // never reads it.
                    GPayCanceledCompletion(
                            googlePayProcessingComplete,
                            googlePayManagerWrapper
                    ).invoke(this)
                }
            }
        }

        // Every branch reaches here, so callers get true for failure, success and cancellation
        // alike.
        return true
    }

}
