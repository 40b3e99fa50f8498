package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountDetailsScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.SheetContent
import com.pelvarel.mobileapp.universalapplication.navigation.HelpAndContactRoute

fun NavGraphBuilder.addAccountDetailsGraph(
    navController: NavHostController,
    sheetContent: (SheetContent) -> Unit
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

/**
 * The account details destination of the account graph. The details screen opens no bottom sheet
 * of its own, so sheetContent is passed on by the graph but not raised here.
 */
@Composable
fun AccountDetailsScreenNav(
    navController: NavHostController,
    sheetContent: (SheetContent) -> Unit
) {
    AccountDetailsScreen(navController = navController)
}
