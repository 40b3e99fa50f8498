package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withFailure
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withNetworkFailure

/**
 * Network and API request failures map to the network failure state, all others to the generic one.
 */
internal class HandleErrorStateUpdate(private val failure: Failure) {
    operator fun invoke(state: AddPaymentState): AddPaymentState {
        // Connection and API request failures both go to the network failure state. Any other
        // Failure, including new subtypes, falls to the generic one unless a branch is added here.
        return when (failure) {
            is Failure.NetworkConnectionFailure -> state.withNetworkFailure(failure)
            is Failure.ApiRequestFailure -> state.withNetworkFailure(failure)
            else -> state.withFailure(failure)
        }
    }
}
