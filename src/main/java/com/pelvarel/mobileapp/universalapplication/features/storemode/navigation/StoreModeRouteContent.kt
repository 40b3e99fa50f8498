package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.toRoute

import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeMainScreen
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.TryOnConfirmedScreen
import com.pelvarel.mobileapp.universalapplication.navigation.TryOnConfirmedRoute

/**
 * content's type follows kind: a ShopLandingContentState for the store mode main screen (kind 0),
 * the close callback of the try-on confirmation screen otherwise.
 */
class StoreModeRouteContent private constructor(
    // 0 renders the store mode main screen, 1 the try-on confirmation screen.
    val kind: Int,
    val content: Any,
    val navController: NavController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    constructor(onClose: () -> Unit, navController: NavController) : this(1, onClose, navController)

    constructor(navController: NavController, shopLandingContentState: ShopLandingContentState) :
        this(0, shopLandingContentState, navController)

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> StoreModeMainScreen(navController, content as ShopLandingContentState)
            // Every kind other than 0 lands here. Only the onClose constructor sets such a kind.
            else -> {
                val route = entry.toRoute<TryOnConfirmedRoute>()
                val productSku = route.productSku
                val productName = route.productName
                // Rebuilt when navController, productSku or productName changes. imageUrl is not
                // captured, so it is not a key.
                val onViewDetails = remember(navController, productSku, productName) {
                    {
                        // The product details opened from store mode.
                        navController.navigate(
                            ProductDetailsArg(sku = productSku, title = productName, isFromStoreMode = true),
                            navOptions(SplashNavigationLambda(6))
                        )
                    }
                }
                @Suppress("UNCHECKED_CAST")
                TryOnConfirmedScreen(
                    productSku,
                    productName,
                    route.imageUrl,
                    onClose = content as () -> Unit,
                    onViewDetailsClick = onViewDetails
                )
            }
        }
    }
}
