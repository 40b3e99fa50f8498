/*
 * Defines the forgot-password route string and a NavController extension that navigates to it,
 * optionally with NavOptions.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions

const val FORGOT_PASSWORD_ROUTE = "forgot_password"

fun NavController.navigateToForgotPassword(navOptions: NavOptions? = null){
    this.navigate(FORGOT_PASSWORD_ROUTE, navOptions)
}
