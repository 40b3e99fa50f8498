/*
 * Wraps a NavHostController as a private callback with no arguments; each call runs
 * navigateUpSafely on that controller.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

private class EnrollmentInScreenNavigateUp(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUpSafely()
    }
}
