/*
 * Reducer that turns the loading flag off and keeps every other part of the state;
 * ClearLoadingOnError applies it through setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading

internal class ClearLoadingState {
    operator fun invoke(state: AddPaymentState): AddPaymentState {
        return state.withLoading(isLoading = false)
    }
}
