package com.pelvarel.mobileapp.universalapplication.features.changepassword.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength

/**
 * 1. hasDigits - Password contain at least one digit
 * 2. hasValidCasing -  Password contain both uppercase and lowercase letters
 * 3. hasSpecifiedRange -  Password length is within the required range
 * 4. hasSpecialCharacter - Password should include at least one special character
 */
data class ChangePasswordState(
    val isLoading: Boolean,
    // password requirements
    val hasSpecifiedRange: Boolean,
    val hasValidCasing: Boolean,
    val hasDigits: Boolean,
    val hasSpecialCharacter: Boolean,
    val isWeakPassword: Boolean = false,
    val isStrongPassword: Boolean,
    val passwordStrength: PasswordStrength,

    // password information
    val currentPassword: String,
    val currentPasswordErrorMsg: String,
    val newPassword: String,
    val confirmPassword: String,
    val confirmPasswordErrorMsg: String,
    val newPasswordErrorMsg: String,
    // additional form handling
    val updateSuccess: Boolean,
    val failure: Failure?,

    // App should logout
    val isLoggedOut: Boolean
) : AppState
