/*
 * Reads the current sign-in status once, stores it in shared preferences under user_sign_in_info,
 * then sets the view model's logged-in flag to that same value.
 */
package com.pelvarel.mobileapp.universalapplication

import androidx.core.content.edit

internal class LoggedInStatePersister(
    private val viewModel: MainViewModel,
) {
    suspend fun persist() {
        val isSignedIn = viewModel.authApi.isLoggedIn()
        viewModel.sharedPreferences.edit {
            putBoolean(
                "user_sign_in_info",
                isSignedIn,
            )
        }

        viewModel.setState {
            withLoggedIn(isSignedIn)
        }
    }
}
