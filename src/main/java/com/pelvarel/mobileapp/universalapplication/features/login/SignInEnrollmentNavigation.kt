/*
 * Wraps a NavHostController as a no-argument function that opens the enrollment email screen
 * through navigateToEnrollmentEmail.
 */
package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.navigation.NavHostController

private class SignInEnrollmentNavigation(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateToEnrollmentEmail()
    }
}
