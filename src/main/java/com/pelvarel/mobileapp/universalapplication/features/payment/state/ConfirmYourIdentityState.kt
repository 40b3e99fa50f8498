/*
 * Immutable screen state for confirming identity by one-time code: loading and error flags, the
 * entered and original mobile numbers, and whether a code was sent or the number verified.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * No field has a default, so every construction must supply all eleven values; later changes go
 * through copy.
 */
data class ConfirmYourIdentityState (
    val isLoading: Boolean,
    val isError: Boolean,
    val isNetworkError: Boolean,
    val failure: Failure?,
    val validationErrorMessage: String?,
    val onOtpSent: Boolean,
    val mobileNumber: String?,
    val otp: String?,
    val originalMobileNumber: String?,
    val initiateVerificationSid: String?,
    val mobileNumberVerified : Boolean,
): AppState
