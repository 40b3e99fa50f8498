/*
 * Holds an immutable snapshot of the email-change form: the entered values with their error
 * messages, a loading flag, outcome flags and any failure.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Entered values are nullable, but each error message must be a non-null string.
 */
data class EditEmailIdState(
    val isLoading: Boolean,
    val newEmail: String?,
    val newEmailErrorMsg: String,
    val confirmEmail: String?,
    val confirmEmailErrorMsg: String,
    val confirmPassword: String?,
    val confirmPasswordErrorMsg: String,
    val updateSuccess: Boolean,
    val isApiError: Boolean,
    val isNetworkError: Boolean,
    val failure: Failure?
) : AppState
