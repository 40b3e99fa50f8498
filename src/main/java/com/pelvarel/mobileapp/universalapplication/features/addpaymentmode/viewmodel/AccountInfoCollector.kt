package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.setLoading

/**
 * Same change as accountInfoLoadingState, applied directly to the view model's state.
 */
internal fun AddPaymentViewModel.onAccountInfoCollected() {
    setState { setLoading(loading = true) }
}
