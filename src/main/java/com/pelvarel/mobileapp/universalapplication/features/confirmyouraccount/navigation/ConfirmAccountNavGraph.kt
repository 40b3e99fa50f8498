package com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation

import androidx.navigation.NavController

/**
 * Opens Confirm Your Account for the given email; the args object is the route that the nav host
 * registers.
 */
fun NavController.navigateConfirmYourAccountScreen(email: String) {
    navigate(ConfirmYourAccountArgs(email))
}
