/*
 * Draws a horizontally scrolling row of product tiles, one per VariantOptionsUi, each showing the
 * item's first image, its color text and a fixed localized label. Tapping a tile first calls the
 * navigation callback with the sku, a false cart flag and the whole item, then asks
 * StoreModeViewModel to record analytics with the tile's list position. The card and its image box
 * pick their corner shape from the same isDismissible() check, so their bottom-end corners stay
 * matched. Test tags carry the index so each tile can be found on its own.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityLabel
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel

/**
 * Keeps no state of its own; the view model defaults to the Hilt-provided instance and is used
 * only for click analytics. An empty list gives a row with no tiles.
 */
@Composable
fun StoreModeRecommendationRowItems(
    items: List<VariantOptionsUi>,
    viewModel: StoreModeViewModel = hiltViewModel(),
    onNavigateToStoreModePdp: (sku: String, comesFromCart: Boolean, productData: VariantOptionsUi) -> Unit
) {
        // The horizontal content padding insets the first and last tiles from the screen edges,
        // while spacedBy adds item spacing only between tiles.
        LazyRow(
            contentPadding = PaddingValues(horizontal = FLTheme.dimens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
            ) {
            // The zero-based index feeds both analytics and test tags, so the third tile gets
            // "product_card 2" and position = 2. Tile width is 45% of the screen width: a 400dp
            // screen gives 180dp tiles, so a little over two tiles show at once. On click,
            // navigation runs before the analytics call.
            itemsIndexed(items) { index, variantOption ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .width((LocalConfiguration.current.screenWidthDp * 0.45f).dp)
                        .padding(bottom = FLTheme.dimens.itemSpacing)
                        .clickable(
                            role = Role.Button,
                            onClick = {
                                onNavigateToStoreModePdp(variantOption.sku, false, variantOption)
                                viewModel.analyticsForProductClicked(variantOption.sku, position = index)
                            }
                        )
                        .withAccessibilityLabel(
                            label = getComposeLocalizedString(AppResources.string.store_mode_recommendation_tile_ada_txt, variantOption.color),
                        )
                        .testTag("product_card $index"),
                    // The bottom end corner radius depends on the app UI configuration
                    shape =
                    if (LocalColorSchemes.current.isDismissible()) {
                        // For dismissible color schemes, only the bottom-end corner is rounded,
                        // using roundedCornerRadius; the other three corners stay square.
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = 0.dp,
                            bottomEnd = FLTheme.dimens.roundedCornerRadius
                        )
                    } else {
                        // For all other schemes, the same single bottom-end corner uses
                        // defaultCornerRadius instead.
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = 0.dp,
                            bottomEnd = FLTheme.dimens.defaultCornerRadius
                        )
                    },
                    colors = CardDefaults.cardColors(containerColor = FLTheme.colorSchemes.btnPrimary.containerColor)
                ) {
                        // The padding comes before aspectRatio(1f), clip and background. This
                        // makes the square image area sit inset inside the card's container color,
                        // and the image background is clipped to the card's corner shape.
                        Box(
                            modifier = Modifier
                                .fillMaxSize(1f)
                                .padding(FLTheme.dimens.itemSpacing)
                                .aspectRatio(1f)
                                .clip(
                                    if (LocalColorSchemes.current.isDismissible()) {
                                        // This repeats the card's shape condition. If one is
                                        // changed without the other, the image corner will no
                                        // longer match the card corner.
                                        RoundedCornerShape(
                                            topStart = 0.dp,
                                            topEnd = 0.dp,
                                            bottomStart = 0.dp,
                                            bottomEnd = FLTheme.dimens.roundedCornerRadius
                                        )
                                    } else {
                                        // This is the fallback when the scheme is not dismissible,
                                        // again matching the card's else branch.
                                        RoundedCornerShape(
                                            topStart = 0.dp,
                                            topEnd = 0.dp,
                                            bottomStart = 0.dp,
                                            bottomEnd = FLTheme.dimens.defaultCornerRadius
                                        )
                                    }
                                )
                                .background(FLTheme.colorSchemes.btnPrimary.imageBackgroundColor),
                            contentAlignment = Alignment.Center
                        ) {
                            // Only the first image's url is used; when the item has no images, the
                            // model passed is null. ContentScale.Fit keeps the whole picture
                            // visible inside the padded square.
                            PelvaRelAsyncImage(
                                model = variantOption.images.firstOrNull()?.url,
                                modifier = Modifier
                                    .fillMaxSize(1f)
                                    .padding(FLTheme.dimens.imagePadding)
                                    .withTestTag("product_image $index"),
                                contentScale = ContentScale.Fit
                            )
                        }
                        // The padding has no top value because the first Text adds its own
                        // textTopPadding. The 18dp spacedBy sets the gap between the two texts.
                        Column(
                            modifier = Modifier
                                .width(IntrinsicSize.Min)
                                .fillMaxWidth(1f)
                                .padding(
                                    start = FLTheme.dimens.itemSpacing,
                                    end = FLTheme.dimens.itemSpacing,
                                    bottom = FLTheme.dimens.itemSpacing
                                ),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(18.dp, Alignment.CenterVertically)
                        ) {
                            // This shows variantOption.color, the same value inserted into the
                            // card's accessibility label. It is capped at two lines with an
                            // ellipsis so long values don't stretch the tile.
                            Text(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .testTag("product_category $index")
                                    .padding(top = FLTheme.dimens.textTopPadding),
                                color = FLTheme.palette.price,
                                text = variantOption.color,
                                style = FLTheme.typography.style6,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                            // The label comes from a fixed string resource and is the same on
                            // every tile. It can wrap to at most three lines before being
                            // ellipsized.
                            Text(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .testTag("product_name $index"),
                                text = getComposeLocalizedString(AppResources.string.request_a_try_on),
                                style = FLTheme.typography.labelStyle,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                            )
                        }
                    }
            }
        }
}
