/*
 * Shows the bag screen for an empty bag as a full-size scrollable column: the empty-bag headline
 * with its way to the shop, then a surface-coloured section of recently viewed products. The view
 * model is asked for login state once on entry, and each product interaction the list reports is
 * forwarded to the view model's analytics call.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Spacer
import androidx.navigation.NavController

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel

@Composable
internal fun EmptyBagScreen(
    bagViewModel: BagViewModel,
    navigateToShopScreen: () -> Unit,
    navController: NavController,
    recentlyViewedProducts: List<RecentlyViewedProduct>
) {
    // Remembered so the scroll position survives recomposition; it drives the outer column's
    // verticalScroll.
    val scrollState = rememberScrollState()

    // Runs isLoggedIn once when the screen enters composition. The Unit key stops
    // recompositions from restarting it; it runs again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(Unit) {
        bagViewModel.isLoggedIn()
    }

    Column(
        modifier = Modifier
            .background(FLTheme.colorScheme.background, RectangleShape)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title =
            getComposeLocalizedString(AppResources.string.bag_empty_bag_text)

        // The headline is resolved through the localized-string helper just above, and the shop
        // navigation callback is handed through unchanged.
        noItemsAddedScreen(
            navigateToShopScreen = navigateToShopScreen,
            screenHeadline = title
        )
        Column(
            modifier = Modifier
                .background(FLTheme.colorScheme.surface, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The lambda receives an index and a product from the list and reports the product's
            // sku and that index with two fixed labels, so every event from this screen carries
            // the same source labels.
            RecentlyViewedProducts(
                recentlyViewedProducts,
                navController,
                { index, product ->
                    bagViewModel.sendAnalyticsData(product.sku, index, "Recently Viewed", "Search")
                },
            )
            // The trailing gap is added only when there is at least one product, so an empty list
            // adds no extra space at the bottom.
            if (recentlyViewedProducts.isNotEmpty()) {
                Spacer(modifier = Modifier.padding(top = FLTheme.dimens.spacingL))
            }
        }
    }
}
