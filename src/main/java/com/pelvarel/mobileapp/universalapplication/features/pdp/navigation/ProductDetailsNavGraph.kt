package com.pelvarel.mobileapp.universalapplication.features.pdp.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.routes.DeepLinkRoute

/**
 * Registers the product details destination, reached by a typed ProductDetailsArg route or by a
 * deep link under the PRODUCT_DETAILS base path.
 */
internal fun NavGraphBuilder.productDetailsScreen(
    navController: NavController, mainViewModel: MainViewModel
) {
    composable<ProductDetailsArg>(
        deepLinks = listOf(navDeepLink<ProductDetailsArg>(basePath = DeepLinkRoute.PRODUCT_DETAILS.getDeepLink())),
    ) {
        ProductDetailsScreen(
            navController = navController, mainViewModel = mainViewModel)
    }
}
