/*
 * Wraps a NavHostController as a function value that navigates using the given
 * ConfirmYourAccountArgs object itself as the route.
 */
package com.pelvarel.mobileapp.universalapplication.features.login

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.universalapplication.features.confirmyouraccount.navigation.ConfirmYourAccountArgs

private class ConfirmAccountNavigation(
    private val navController: NavHostController,
) : (ConfirmYourAccountArgs) -> Unit {
    override fun invoke(param: ConfirmYourAccountArgs) {
        navController.navigate(param)
    }
}
