/*
 * Replaces the sign-in state with loggedInState applied to the current state.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

internal suspend fun SignInViewModel.isLoggedInExtension1() {
    setState { loggedInState(this) }
}
