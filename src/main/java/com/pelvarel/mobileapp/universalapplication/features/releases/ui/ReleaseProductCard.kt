/*
 * Lays out one release product card in Compose: a column of entry strip, image, heat level, a name
 * row with share and notification icons, gender, style id and price. Launch info and a status
 * badge are drawn over its top corners. Every value shown comes from the one LaunchedProducts
 * item. The index only reaches child composables and test tags, and isSingleEntry changes the
 * title font and is passed to the image. The view model supplies the base URL for the share link.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R as DesignSystemR
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.googleFontFamily
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ShareButton
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.NotificationIcon

@Composable
fun ColumnScope.ReleaseProductCard(
    product: LaunchedProducts,
    index: Int,
    isSingleEntry: Boolean,
    viewModel: ProductDetailsViewModel,
    areMultipleEntriesEnabled: Boolean
) {
    // A Box draws later children on top of earlier ones, so the launch info and status badge at
    // the end overlay the column's top corners instead of taking space in it.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // The three banner states come straight from the product flags; the strip decides what
            // to show from them.
            EntriesStrip(
                releaseStatus = product.releaseStatus,
                isSelectingWinner = product.showSelectedWinnerBanner,
                isWinnerSelected = product.showWinnerBanner
            )
            ProductImage(product, index, isSingleEntry)

            ReleaseHeatLevel(product.heatLevel, index)
            Row(
                modifier = Modifier.padding(top = FLTheme.dimens.paddingSmall),
                horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingExtraSmall, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val socialsTitle = getComposeLocalizedString(R.string.releases_pdp_socials, product.name)
                val socialsSubject = getComposeLocalizedString(DesignSystemR.string.pelvarel_url, product.name)
                // With fill set to true, weight(1f, true) makes the name take all row width the
                // share and notification icons leave, pushing those icons to the end of the row.
                Text(
                    text = product.product,
                    style = if (isSingleEntry) FLTheme.typography.title.copy(fontFamily = googleFontFamily) else FLTheme.typography.title,
                    color = FLTheme.colorSchemes.base.text,
                    modifier = Modifier
                        .padding(start = FLTheme.dimens.paddingMedium, end = FLTheme.dimens.paddingSmall)
                        .weight(1f, true)
                        .testTag("release_product_name $index")
                )
                // The shared text is the localized socials message followed by the release page URL
                ShareButton(
                    socialsTitle + viewModel.baseUrlProduct + "release-dates/" + product.brandName + "/" + product.productId + ".html",
                    socialsSubject,
                    product.name,
                    areMultipleEntriesEnabled
                )
                // The notification icon only takes space in the row when notifications are on for
                // this product.
                if (product.isNotificationOn) NotificationIcon()
            }
            Spacer(modifier = Modifier.height(FLTheme.dimens.spacingSmall))

            ProductGender(product, index)
            // A null style becomes an empty string, and the Text is still laid out with its
            // padding, so the price keeps the same spacing below it.
            val styleId = product.style.orEmpty()
            Text(
                text = styleId,
                style = FLTheme.typography.caption,
                color = FLTheme.palette.textSecondary,
                modifier = Modifier.padding(
                    start = FLTheme.dimens.paddingMedium,
                    top = FLTheme.dimens.spacingTiny
                ).testTag("release_product_style $index")
            )
            // The price is shown as the string it arrives in, with no formatting here.
            Text(
                text = product.price,
                style = FLTheme.typography.display,
                color = FLTheme.palette.textPrimary,
                modifier = Modifier.padding(FLTheme.dimens.paddingMedium).testTag("release_product_price $index")
            )
        }
        // Launch info and status badge are aligned to opposite top corners of the Box, TopStart
        // and TopEnd, so they sit apart over the image area.
        ReleaseLaunchInfo(product, modifier = Modifier.align(Alignment.TopStart))
        ReleaseStatusBadge(product.releaseStatus, modifier = Modifier.align(Alignment.TopEnd))
    }
}
