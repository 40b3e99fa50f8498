/*
 * Returns the state with withPaymentRemoved set to true; it holds no data, so every instance
 * applies the same update.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withPaymentRemoved

internal class RemoveGiftStateUpdate {
    operator fun invoke(state: AddPaymentState): AddPaymentState {
        return state.withPaymentRemoved(true)
    }
}
