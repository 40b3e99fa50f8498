package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.pelvarel.mobileapp.universalapplication.navigation.HelpAndContactRoute

fun NavGraphBuilder.addAccountDetailsGraph(
    navController: NavHostController,
    sheetContent: (SheetContentType) -> Unit
) {
    // Registered under HelpAndContactRoute, so that route opens the account details screen;
    // sheetContent passes through unchanged.
    composable<HelpAndContactRoute>(
    ) {
        AccountDetailsScreenNav(
            navController = navController,
            sheetContent = sheetContent
        )
    }
}
