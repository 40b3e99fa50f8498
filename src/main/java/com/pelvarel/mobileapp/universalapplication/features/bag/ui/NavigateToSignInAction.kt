/*
 * Wraps a navigation controller as a no-argument callback that navigates to the sign-in
 * destination on each invocation.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignIn

internal class NavigateToSignInAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateToSignIn()
    }
}
