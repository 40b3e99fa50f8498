/*
 * Wraps a NavController as a plain () -> Unit, so opening the sign-in screen can be passed
 * wherever a no-argument callback is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen

class StoreModeMainScreenNavAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateToSignInScreen()
    }
}
