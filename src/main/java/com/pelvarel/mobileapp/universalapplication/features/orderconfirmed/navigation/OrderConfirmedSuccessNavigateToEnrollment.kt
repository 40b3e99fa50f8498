/*
 * Wraps a NavHostController in a no-argument callback that calls navigateToEnrollmentEmail on that
 * controller each time it is invoked.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.navigation

import androidx.navigation.NavHostController

import com.pelvarel.mobileapp.universalapplication.features.login.navigateToEnrollmentEmail

private class OrderConfirmedSuccessNavigateToEnrollment(
        private val navController: NavHostController
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        navController.navigateToEnrollmentEmail()
    }
}
