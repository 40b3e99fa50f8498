/*
 * Wraps a NavHostController as a no-argument function that navigates to the string route
 * "forgot_password".
 */
package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.navigation.NavHostController

private class SignInForgotPasswordAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("forgot_password")
    }
}
