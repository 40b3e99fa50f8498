package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.pelvarel.mobileapp.universalapplication.navigation.AccountDetailsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.AccountParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.AppSettingsRoute
import com.pelvarel.mobileapp.universalapplication.navigation.HelpAndContactRoute
import com.pelvarel.mobileapp.universalapplication.navigation.PrivacyRoute

/**
 * The account tab's menu destinations, each opened by its typed route. Passing null for navOptions
 * navigates with the default options.
 */
fun NavController.navigateToHelpAndContactScreen(navOptions: NavOptions? = null) =
    navigate(HelpAndContactRoute, navOptions)

fun NavController.navigateToPrivacyScreen(navOptions: NavOptions? = null) =
    navigate(PrivacyRoute, navOptions)

fun NavController.navigateToAppSettingsScreen(navOptions: NavOptions? = null) =
    navigate(AppSettingsRoute, navOptions)

fun NavController.navigateToAccountDetailsScreen(navOptions: NavOptions? = null) =
    navigate(AccountDetailsRoute, navOptions)

/**
 * Opens the account tab's parent graph. Passing null for navOptions navigates with the default
 * options.
 */
fun NavController.navigateToAccount(navOptions: NavOptions?) =
    navigate(AccountParentRoute, navOptions)
