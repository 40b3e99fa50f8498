/*
 * Copies the given state with isLoading true only when authApi.isLoggedIn() returns true, keeping
 * all other fields.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState

internal suspend fun SignInViewModel.loggedInState(state: SignInState): SignInState {
    val authStateLoggedIn = authApi.isLoggedIn()
    return state.copy(isLoading = authStateLoggedIn == true)
}
