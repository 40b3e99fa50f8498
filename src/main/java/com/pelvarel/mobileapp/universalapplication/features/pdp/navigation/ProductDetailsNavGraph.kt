package com.pelvarel.mobileapp.universalapplication.features.pdp.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsScreen
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeParentReset
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.navigateUpSafely

/**
 * Registers the product details destination, reached by a typed ProductDetailsArg route or by a
 * deep link under the PRODUCT_DETAILS base path.
 */
internal fun NavGraphBuilder.productDetailsNavGraph(
    navController: NavController, mainViewModel: MainViewModel
) {
    composable<ProductDetailsArg>(
        deepLinks = listOf(navDeepLink<ProductDetailsArg>(basePath = DeepLinkRoute.PRODUCT_DETAILS.getDeepLink())),
    ) { backStackEntry ->
        // A "pdp_title" argument (an untyped entry) only selects this branch: the screen gets
        // "pdp_sku", which may be null, along with a null title and an empty search term.
        val arguments = backStackEntry.arguments
        if (arguments?.getString("pdp_title") != null) {
            ProductDetailsScreen(
                arguments.getString("pdp_sku"), null, "",
                navController = navController, mainViewModel = mainViewModel)
        } else {
            // Without a title argument the typed route arguments are used; a null title or search
            // term becomes an empty string.
            val args = backStackEntry.toRoute<ProductDetailsArg>()
            val onBack = remember(args, navController) {
                {
                    // Store-mode entries reset to the store-mode parent; all others navigate up.
                    if (args.isFromStoreMode) {
                        navController.navigateToStoreModeParentReset()
                    } else {
                        navController.navigateUpSafely()
                    }
                }
            }
            ProductDetailsScreen(
                args.sku, args.title ?: "", args.searchTerm ?: "",
                navController = navController, mainViewModel = mainViewModel, onBack = onBack)
        }
    }
}
