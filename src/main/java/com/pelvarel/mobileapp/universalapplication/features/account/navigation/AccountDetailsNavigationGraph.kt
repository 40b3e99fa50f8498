package com.pelvarel.mobileapp.universalapplication.features.account.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.helpandcontact.ui.HelpAndContactScreen
import com.pelvarel.mobileapp.universalapplication.navigation.HelpAndContactRoute

fun NavGraphBuilder.addAccountDetailsGraph(
    navController: NavHostController,
    sheetContent: (BottomSheetContent) -> Unit
) {
    // Registered under HelpAndContactRoute, so that route opens the help and contact screen;
    // sheetContent passes through unchanged (its call row raises the phone bottom sheet).
    composable<HelpAndContactRoute>(
    ) {
        // Back leaves help and contact for the account graph
        BackHandler(onBack = remember(navController) { AccountNavGraphAction(navController, 0) })
        HelpAndContactScreen(
            navController = navController,
            sheetContent = sheetContent
        )
    }
}
