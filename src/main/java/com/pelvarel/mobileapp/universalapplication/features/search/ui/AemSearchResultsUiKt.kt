/*
 * Renders the recommendation products as a carousel whose card action goes through the shop
 * sub-category action handler. The title and cta are wrapped in a SubCategorySection, so the
 * handler gets the same section shape a shop screen passes.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.LocalDeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.handleSubCategoryAction
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.productCarousel

/**
 * The recommendations shown under an unavailable search: the landing state's recommendation
 * products as a product carousel, titled by recommendationsTitle. Its view-all runs the
 * recommendations cta's action the way a shop sub-category cta runs.
 */
@Composable
fun AemSearchResults(
    state: ShopLandingContentState,
    callback: ShopSubCategoriesCallBacks,
    navigateToProductDetails: (clickedAction: Any) -> Unit,
) {
    val context = LocalContext.current
    // The !! throws if no LocalDeepLinkRouter value is provided above this composable, so the
    // composable must sit inside a tree that supplies one.
    val deepLinkRouter = LocalDeepLinkRouter.current!!
    val productCarouselState = SubCategorySection(
        cta = state.recommendationsCta,
        title = state.recommendationsTitle
    )
    // The keys are the values the lambda captures, so it is rebuilt when any of them changes and
    // never calls the handler with stale ones.
    val subCategoryItemAction = remember(callback, context, deepLinkRouter, productCarouselState) {
        {
            // A missing cta or action is passed as an empty string, and null fills the argument
            // between the action and the section.
            handleSubCategoryAction(
                context,
                deepLinkRouter,
                callback,
                productCarouselState.cta?.action.orEmpty(),
                null,
                productCarouselState
            )
        }
    }
    productCarousel(
        products = state.recommendationProducts,
        cta = state.recommendationsCta,
        title = state.recommendationsTitle,
        cardComponentClick = subCategoryItemAction,
        navigateToProductDetails = navigateToProductDetails,
    )
}
