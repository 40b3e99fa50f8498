/*
 * Holds the sign-in screen's state as an immutable AppState, with copy-based helpers that each
 * return a new state with a few fields changed. Callers replace the whole state with the returned
 * copy, since the receiver is never modified.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import com.pelvarel.mobileapp.core.data.myorders.model.OrderActivityItem
import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class SignInState(
    val emailHasError: Boolean,
    val email: String,
    val password: String,
    val passwordHasError: Boolean,
    val isFrontEndError: Boolean,
    val isLoading: Boolean,
    val isOrdersLoading: Boolean,
    val signInSuccess: Boolean,
    val cartMerged: Boolean,
    val oAuthToken: OauthToken?,
    val isNetworkError: Boolean,
    val apiErrorMsg: String?,
    val isUserLoggedIn: Boolean,
    val latestOrder: OrderActivityItem?,
    val preferredStore: Store?,
    val alreadyCheckedPreferredStore: Boolean,
    val failure: Failure?,
    val orderHistoryResponseData: OrderHistoryResponse?,
    val userPhoneNumber: String?,
    val phoneVerified: String?,
    val flxNumber: String?,
    val loyaltyStatus: Boolean,
    val isUserCredentialSavedForBiometric: Boolean,
    val isFromBiometricLogin: Boolean,
    // Whether the biometric prompt has been shown on this sign-in screen; the form's auto-prompt
    // is skipped while it is true.
    val biometricPromptShown: Boolean = false
) : AppState

/**
 * A null argument keeps the current email or password, so one field can change alone; every error
 * flag and the failure are cleared, e.g. withCredentials(null, "x") keeps email and sets password
 * to "x".
 */
fun SignInState.withCredentials(email: String?, password: String?): SignInState = copy(
    emailHasError = false,
    email = email ?: this.email,
    password = password ?: this.password,
    passwordHasError = false,
    isFrontEndError = false,
    isNetworkError = false,
    failure = null
)

/**
 * Only isLoading takes the argument; isOrdersLoading and every other field keep their values.
 */
fun SignInState.withOrdersLoading(loading: Boolean): SignInState = copy(
    isLoading = loading
)

/**
 * Ends the general loading and sets isOrdersLoading from the argument; signInSuccess itself keeps
 * its value.
 */
fun SignInState.withSignInSuccess(value: Boolean): SignInState = copy(
    isLoading = false,
    isOrdersLoading = value
)
