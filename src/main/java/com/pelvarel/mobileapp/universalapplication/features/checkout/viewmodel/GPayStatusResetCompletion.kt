/*
 * Resets checkout after a Google Pay problem: it applies ErrorStateUpdate, giving UnknownFailure
 * with no payment message, then reports a false Google Pay status with an empty email.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.wrapper.GooglePayManagerWrapper
import kotlinx.coroutines.CoroutineScope

internal class GPayStatusResetCompletion(
        private val viewModel: EstimateDeliveryViewModel,
        private val googlePayManagerWrapper: GooglePayManagerWrapper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(executor: CoroutineScope) {
        viewModel.setState(ErrorStateUpdate())
        googlePayManagerWrapper.googlePayStatus(false, "")
    }

}
