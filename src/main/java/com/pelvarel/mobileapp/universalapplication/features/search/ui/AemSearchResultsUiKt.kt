package com.pelvarel.mobileapp.universalapplication.features.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.LocalDeepLinkRouter
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.productCarousel

/**
 * Renders either product carousels or ShopSubCategoriesBody, never both. content is used only as
 * the body's empty state.
 */
@Composable
fun AemSearchResults(
    state: ShopLandingContentState,
    callback: ShopSubCategoriesCallBacks,
    clearRetainedAction: () -> Unit,
    navigateToProductDetails: (clickedAction: Any) -> Unit,
    content: @Composable () -> Unit
) {
    // Search results that carry product carousels are shown as carousels instead of the regular search screen
    val productCarouselList =
        state.onShopMiscellaneousData?.searchResults?.filter { item -> item.products?.type == "productCarousel" }

    // A null or empty filter result falls back to the regular body. The filtered list only decides
    // the branch; the carousel renders state.productCarousel.
    if (productCarouselList?.isNotEmpty() == true) {
        val context = LocalContext.current
        val deepLinkRouter = LocalDeepLinkRouter.current
        val productCarouselState = SubCategorySection(
            searchResultsCta = state.searchResultsCta,
            searchHeading = state.searchHeading
        )
        // Keyed on every captured value, so the lambda is rebuilt when any of them changes instead
        // of calling with stale ones.
        val subCategoryItemAction = remember(callback, context, deepLinkRouter, productCarouselState) {
            { cta: Cta?, searchHeading: String? ->
                callback.onSubCategoryItemAction(context, deepLinkRouter, productCarouselState, cta, searchHeading)
            }
        }
        val productCarouselCallbacks = remember(clearRetainedAction, subCategoryItemAction, state) {
            {
                // The retained action is cleared before the sub-category action runs. The handler
                // then starts from a cleared state rather than replaying the old one.
                clearRetainedAction()
                subCategoryItemAction(state.searchResultsCta, state.searchHeading)
            }
        }
        productCarousel(
            productCarousels = state.productCarousel,
            searchResultsCta = state.searchResultsCta,
            searchHeading = state.searchHeading,
            callback = productCarouselCallbacks,
            navigateToProductDetails = navigateToProductDetails,
        )

    } else {
        ShopSubCategoriesBody(
            state = state,
            callback = callback,
            emptyState = content
        )
    }
}
