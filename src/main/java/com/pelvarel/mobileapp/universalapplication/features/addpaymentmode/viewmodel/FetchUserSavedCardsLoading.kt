/*
 * Returns the given state with loading switched on and starts no fetch itself; though marked
 * suspend, it does no suspending work.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading

class FetchUserSavedCardsLoading {
    suspend operator fun invoke(state: AddPaymentState): AddPaymentState = state.withLoading(true)
}
