/*
 * Derives the account-info loading state by passing the given state through withLoading(true); no
 * other change is made here.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading

internal fun accountInfoLoadingState(state: AddPaymentState) = state.withLoading(true)
