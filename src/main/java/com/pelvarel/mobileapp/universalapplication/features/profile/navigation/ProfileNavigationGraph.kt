package com.pelvarel.mobileapp.universalapplication.features.profile.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

//Grouped Navigation of "Feature" Code
fun NavGraphBuilder.profileNavigationGraph(navigationUtils: PelvarelNavigationUtils, navController: NavHostController) {
}
