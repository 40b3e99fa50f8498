/*
 * Holds an immutable snapshot of the profile screen: the loaded account, the editable name, zip
 * and mobile fields with their error messages, request outcome flags, and two feature flags for
 * editing email and mobile number.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.domain.account.models.Account
import com.pelvarel.mobileapp.core.statemanager.state.AppState

/**
 * Only isSuccess has a default (false), so every other field must be passed in.
 */
data class ProfileState(
    val isLoading: Boolean,
    val isSuccess: Boolean = false,
    val failure: Failure?,
    val firstName: String?,
    val firstNameErrorMsg: String,
    val lastName: String?,
    val lastNameErrorMsg: String,
    val zipCode: String?,
    val zipCodeErrorMsg: String,
    val mobileNumber: String?,
    val mobileNumberErrorMsg: String?,
    val email: String?,
    val account: Account?,
    val updateSuccess: Boolean,
    val isNetworkError: Boolean,
    val isApiError: Boolean,
    val apiErrorMsg: String?,
    val featureFlagEditEmail: Boolean,
    val featureFlagEditMobileNumber: Boolean
) : AppState
