/*
 * Navigation callback that leaves the enrollment flow, with the route chosen by entry. Every
 * branch first sets the saved-state key "ENROLLMENT_DATA_STATE" to true on the view model, then
 * navigates. Entry 0 and any other value besides 1 go to the welcome route. They differ only in
 * the number passed to NavigationActionFunction for the nav options.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.NavigationActionFunction
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.login.navigateToWelcome
import com.pelvarel.mobileapp.universalapplication.navigation.EnrollmentEmailRoute

class EnrollmentNavigationAction(
    val viewModel: EnrollmentViewModel,
    val navController: NavController,
    val entry: Int
) : () -> Unit {
    override fun invoke() {
        when (entry) {
            0 -> {
                viewModel.setSavedState("ENROLLMENT_DATA_STATE", true)
                navController.navigateToWelcome(navOptions(NavigationActionFunction(23)))
                return
            }

            1 -> {
                viewModel.setSavedState("ENROLLMENT_DATA_STATE", true)
                // With inclusive = true the email route itself is also removed, so the destination
                // below it becomes current.
                navController.popBackStack(EnrollmentEmailRoute, inclusive = true)
                return
            }

            else -> {
                viewModel.setSavedState("ENROLLMENT_DATA_STATE", true)
                navController.navigateToWelcome(navOptions(NavigationActionFunction(25)))
                return
            }
        }
    }
}
