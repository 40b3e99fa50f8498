package com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.navigateToAccount
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute

/**
 * Removes the enrollment route and everything above it first, so Back from Account does not return
 * to enrollment.
 */
internal fun navigateToAccountFromEnrollment(navController: NavHostController) {
    navController.navigateToAccount(
        navOptions {
            popUpTo(EnrollmentEmailRoute) {
                this.inclusive = true
            }
        }
    )
}

/**
 * A signed-in user has no account to create: Account opens in place of the enrollment screen.
 */
fun NavHostController.enrollmentInScreen() {
    navigateToAccountFromEnrollment(this)
}
