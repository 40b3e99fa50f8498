/*
 * Wraps NavController.navigateUp as a no-argument function object, so it can be passed wherever a
 * () -> Unit is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.navigation.NavController

internal class EnrollmentDetailsNavigateUp(private val navController: NavController?) :
    () -> Unit {
    override fun invoke() {
        navController!!.navigateUp()
    }
}
