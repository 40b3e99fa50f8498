/*
 * Wraps a navigation controller as a no-argument callback that opens the enrollment email
 * destination on each invocation.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToEnrollmentEmail

internal class NavigateToEnrollmentEmailAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateToEnrollmentEmail()
    }
}
