/*
 * Renders the bag's recently viewed section: when the list has entries, a heading and then one
 * horizontal product card per product, in list order. Each card's click reports the product and
 * its position through the caller's analytics callback, then opens that product's detail screen
 * through the given NavController. An empty list composes nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails

@Composable
fun RecentlyViewedProducts(
    recentlyViewedProducts: List<RecentlyViewedProduct>,
    navController: NavController,
    sendRecentViewedAnalytic: (Int, RecentlyViewedProduct) -> Unit,
) {
    // takeIf turns an empty list into null, so the whole ?.let body, heading included, is skipped
    // and no empty section header is ever shown.
    recentlyViewedProducts.takeIf { it.isNotEmpty() }?.let {
        // The title comes from the localized recently viewed string, uses the theme's section
        // padding, and is marked with heading() so screen readers can jump to it as a section
        // heading.
        Text(
            text = getComposeLocalizedString(AppResources.string.bag_order_recently_viewed_text),
            modifier = Modifier
                .wrapContentWidth()
                .withTestTag("order_summary_title")
                .fillMaxWidth()
                .padding(FLTheme.dimens.sectionPadding)
                .semantics { heading() },
            color = FLTheme.colorSchemes.content.sectionTitle,
            textAlign = TextAlign.Start,
            style = FLTheme.typography.sectionTitle
        )

        // The same list index goes to both the card and the analytics callback. A tap sends the
        // analytic before navigating to the product page, which is keyed by the product sku.
        recentlyViewedProducts.forEachIndexed { index, recentlyViewedProduct ->
            HorizontalProductCard(params = HorizontalProductCardParams(
                index = index,
                imageUrl = recentlyViewedProduct.image,
                title = recentlyViewedProduct.name,
                subTitle = recentlyViewedProduct.gender,
                price = recentlyViewedProduct.price,
                salesPrice = recentlyViewedProduct.salePrice,
                onClick = {
                    sendRecentViewedAnalytic(index, recentlyViewedProduct)
                    navController.navigateToProductDetails(
                        ProductDetailsArg(recentlyViewedProduct.sku, recentlyViewedProduct.name)
                    )
                }
            ))
        }
    }
}
