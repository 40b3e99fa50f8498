/*
 * Lays out the store-mode product area: an optional order-history entry, then up to two product
 * sections read from StoreModeState, the items from the bag and the new arrivals. Each section
 * appears only when its list is non-empty and shows at most ten products. Taps on a product pass
 * its product code to the caller's navigation callback.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState

@Composable
fun ProductCarousels(
    storeModeState: StoreModeState,
    navigateToOrderHistory: (String) -> Unit,
    showOrderHistory: Boolean,
    navigateToProductDetails: (productCode: String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color =
                    when {
                        // The primary background is used when at least one list has items,
                        // otherwise the base background. For example, an empty bag list with three
                        // new arrivals still gets the primary color.
                        storeModeState.listPdpProducts.isNotEmpty() || storeModeState.newArrivals.isNotEmpty() -> FLTheme.colors.backgroundPrimary
                        else -> FLTheme.palette.baseBackground
                    },
            )
            .padding(vertical = FLTheme.dimens.standard),
    ) {
        // Order history depends only on the caller's flag, not on whether either product list has
        // content.
        if (showOrderHistory) {
            StoreModeOrderHistory(navigateToOrderHistory = navigateToOrderHistory)
        }

        // take(10) keeps only the first ten entries, so a bag list of 25 products shows items 0
        // through 9.
        if (storeModeState.listPdpProducts.isNotEmpty()) {
            NewArrivalsSection(
                title = getComposeLocalizedString(R.string.from_your_bag),
                description = getComposeLocalizedString(R.string.from_your_bag_info),
                products = storeModeState.listPdpProducts.take(10),
                navigateToProductDetails = navigateToProductDetails,
            )
        }

        // This spacer is drawn unconditionally, so the gap is present even when one or both
        // sections are skipped.
        Spacer(modifier = Modifier.height(FLTheme.dimens.standard))

        // The same section composable is reused here with the new-arrivals strings and the same
        // ten-item cap.
        if (storeModeState.newArrivals.isNotEmpty()) {
            NewArrivalsSection(
                title = getComposeLocalizedString(R.string.new_arrivals),
                description = getComposeLocalizedString(R.string.new_arrivals_info),
                products = storeModeState.newArrivals.take(10),
                navigateToProductDetails = navigateToProductDetails,
            )
        }
    }
}
