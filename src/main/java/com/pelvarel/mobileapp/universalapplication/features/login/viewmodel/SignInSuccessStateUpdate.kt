package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.common.model.signin.SignInResponse
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.state.withOrdersLoading

/**
 * A reducer function that updates the [SignInState] to reflect a successful sign-in response.
 *
 * @param response The sign-in response containing authentication details.
 * @param rememberLogin Flag indicating whether the login credentials should be saved.
 */
class SignInSuccessStateUpdate(
    private val response: SignInResponse,
    private val rememberLogin: Boolean
) : suspend (SignInState) -> SignInState {

    /**
     * Applies the reducer to transform the [state] into a new [SignInState].
     *
     * @param state The current sign-in UI state.
     * @return The updated [SignInState].
     */
    override suspend fun invoke(state: SignInState): SignInState {
        // One copy clears the loading flag and any earlier error, so a retry after a failure shows
        // no stale message. It also copies the response's outcome and turns off orders loading.
        val postSuccess = state.copy(
            signInSuccess = response.success,
            isLoading = false,
            apiErrorMsg = null,
            cartMerged = response.cartMerged,
            oAuthToken = response.oAuthToken
        ).withOrdersLoading(false)

        // A second copy after withOrdersLoading, so this flag holds regardless of what that helper
        // returns.
        return postSuccess.copy(
            isFromBiometricLogin = rememberLogin
        )
    }
}
