/*
 * Renders the release announcement destination from its typed route arguments. A meaningful
 * releaseId starts a fetch through MainViewModel and builds the screen params from the shared app
 * state's releaseProduct. Otherwise the launched products carried in the route supply the name,
 * image and release status, and that release status is pushed into the view model. Both branches
 * end in ReleasesAnnouncementScreen, which is given launchedProducts only in the second case.
 */
package com.pelvarel.mobileapp.universalapplication.features.winner.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.urlDecode
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseAnnouncementNavArgs
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.winner.localprovider.ProductWinnerScreenParams
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.ReleasesAnnouncementScreen
import com.pelvarel.mobileapp.universalapplication.setReleaseAnnouncementState

class ReleaseAnnouncementComposable(
    val navHostController: NavHostController,
    val mainViewModel: MainViewModel,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val args = backStackEntry.toRoute<ReleaseAnnouncementNavArgs>()
        val releaseId = args.releaseId
        val appState = mainViewModel.currentAppState<ShopLandingContentState>()
        var launchedProducts: LaunchedProducts? = null
        val productWinnerScreenParams = if (releaseId.isMeaningful()) {
            // Keyed on Unit, so the fetch starts once when this destination enters composition,
            // not on every recomposition.
            LaunchedEffect(Unit) {
                mainViewModel.fetchReleasePdpReservationUseCases(releaseId)
            }
            // If releaseProduct is null, orEmpty gives empty strings for both the name and the
            // image.
            val releaseProduct = appState.releaseProduct
            ProductWinnerScreenParams(
                productName = releaseProduct?.name.orEmpty(),
                productImageUrl = releaseProduct?.image.orEmpty()
            )
        } else {
            // Only this branch sets launchedProducts, so the screen receives null products
            // whenever a releaseId is present.
            launchedProducts = args.launchedProducts
            // Called directly in the composable body, not in an effect, so it runs again on each
            // recomposition of this destination.
            mainViewModel.setReleaseAnnouncementState(launchedProducts.releaseStatus)
            ProductWinnerScreenParams(
                productName = launchedProducts.name.urlDecode(),
                productImageUrl = launchedProducts.productImage
            )
        }

        ReleasesAnnouncementScreen(
            state = appState,
            mainViewModel = mainViewModel,
            navController = navHostController,
            params = productWinnerScreenParams,
            products = launchedProducts
        )
    }
}
