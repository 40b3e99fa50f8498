/*
 * Builds the account-info error state by turning the throwable into a failure with toFailure and
 * storing it on the given state through withFailure.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withFailure

internal fun accountInfoErrorState(
    state: AddPaymentState,
    error: Throwable
) = state.withFailure(error.toFailure())
