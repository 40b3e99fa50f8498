package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.navigation.toRoute

import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePdpScreen
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModePlpScreen
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.utils.onBackPressed

/**
 * One class serves two navigation destinations: the variant fixed at construction picks which
 * screen invoke renders (0 the product details destination, any other the product list).
 */
class StoreModeComposableContent(
    val navController: NavController,
    // Both branches share the same navController and onSelect, the host's sheet callback, which
    // takes the BottomSheetContent to show.
    val onSelect: Function1<*, *>,
    val variant: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (variant) {
            0 -> Pdp(entry)
            else -> Plp(entry)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Pdp(entry: NavBackStackEntry) {
        // The entry must carry a StoreModePdpRoute. sku, seeAllSizeDisplayMode and variantFallback
        // are all read from this route, not from the controller.
        val route = entry.toRoute<StoreModeDestinations.StoreModePdpRoute>()
        // Each callback is rebuilt only when navController changes; otherwise the screen gets the
        // same callback object across calls.
        val onProductClick: (UpcToStoreModePdpConfig) -> Unit = remember(navController) {
            { config ->
                navController.navigateToTryOnConfirmed(
                    config.ecommerceSku ?: "",
                    config.storeModeProduct?.name ?: "",
                    config.storeModeProduct?.images?.smallImageUrl ?: ""
                )
            }
        }
        val onBack: () -> Unit = remember(navController) { { navController.onBackPressed() } }
        val onNavigate: (String) -> Unit = remember(navController) {
            { sku -> navController.navigateToProductDetails(ProductDetailsArg(sku = sku)) }
        }
        val onSizeSelect: (String?, VariantOptionsUi?, Boolean) -> Unit = remember(navController) {
            { sku, variantFallback, seeAllSizeDisplayMode ->
                navController.navigateToStoreModePdp(sku, seeAllSizeDisplayMode, variantFallback ?: VariantOptionsUi())
            }
        }
        // onSelect is passed straight through as the sheet callback (the in-store location sheet),
        // and the same callback reaches the list screen (its sort sheet) in the other branch.
        StoreModePdpScreen(
            onConfigReady = onProductClick,
            onBack = onBack,
            sheetContent = onSelect as (BottomSheetContent) -> Unit,
            onStoreSelected = onNavigate,
            onOptionChange = onSizeSelect,
            sku = route.sku.orEmpty(),
            isLoading = route.seeAllSizeDisplayMode,
            variantOptions = route.variantFallback,
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Plp(entry: NavBackStackEntry) {
        val viewModel = hiltViewModel<StoreModePlpViewModel>()
        val route = entry.toRoute<StoreModeDestinations.StoreModePlpRoute>()
        // onBack captures both route and navController, so a change in either rebuilds it.
        val onBack = remember(route, navController) { StoreModePlpAction(route, navController) }
        val onNavigate: (UpcToStoreModePdpConfig?) -> Unit = remember(navController) {
            { config -> navController.navigateToStoreModePdp(config?.ecommerceSku, false) }
        }
        // onClose also captures viewModel, so viewModel is part of its keys.
        val onClose = remember(navController, viewModel) { StoreModePlpAction(navController, viewModel) }
        val onNavigateUp: () -> Unit = remember(navController) {
            { navController.navigateToStoreModeWelcome(navOptions(SplashNavigationLambda(4))) }
        }
        // The four route flags are forwarded exactly as decoded, with no defaults applied here.
        StoreModePlpScreen(
            route.isFromStoreMode,
            route.isStoreAvailabilityClicked,
            route.isFromManageShoppingPref,
            route.isFromSizeSelection,
            onBack,
            onNavigate,
            onClose,
            onNavigateUp,
            viewModel,
            onSelect as (BottomSheetContent) -> Unit,
        )
    }
}
