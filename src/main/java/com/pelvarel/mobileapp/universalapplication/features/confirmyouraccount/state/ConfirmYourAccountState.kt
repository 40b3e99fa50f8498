/*
 * Holds one immutable AppState snapshot of the account-confirmation screen's loading status,
 * outcome flags and error details.
 */
package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * No field has a default, so changing one flag goes through the data class's generated copy().
 */
data class ConfirmYourAccountState(
    val success: Boolean,
    val isLoading: Boolean,
    val isNetworkError: Boolean,
    val isEmailNotSent: Boolean,
    val isEmailLinkExpired: Boolean,
    val apiErrorMsg: String?,
    val failure: Failure?
)  : AppState
