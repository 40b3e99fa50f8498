/*
 * Renders a store-mode product card with an image, product facts, a price block, optional review
 * stars and a centred availability line. ProductDetailsCard turns the nullable review statistics
 * into a ReviewRating. It places the image beside a column that calls ProductInfo and
 * ProductPrice, and shows the review summary only when a rating exists. ProductPrice chooses
 * between a sale layout, with one combined accessibility description, and a plain list-price text.
 * When no price is known, the card still draws a hidden ProductPrice so its height stays the same.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import com.pelvarel.mobileapp.core.common.calculateDiscountPercentage
import com.pelvarel.mobileapp.core.common.checkUsLocale
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.parsePrice
import com.pelvarel.mobileapp.core.data.search.model.ReviewRating
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.components.FLAsyncImageParams
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.components.ImageSize
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityTag
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductReviewSummary

import java.util.Locale

/**
 * The caller supplies the availability text and its colour. The focusRequester default is a new
 * instance built on every call, so a caller that wants to move focus to this card must pass and
 * keep its own.
 */
@Composable
fun ProductDetailsCard(
    availabilityText: String,
    colorRelatedWithAvailability: Color,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = FocusRequester(),
    productData: StoreModeProductData?,
    reviewStats: ReviewStatisticsModel?,
) {
    // A null reviewStats leaves both fields null, which hides the review summary further down. The
    // review count is widened to Long to fit ReviewRating.
    val reviewData = ReviewRating(
        reviews = reviewStats?.totalReviewCount?.toLong(),
        rating = reviewStats?.averageOverallRating,
    )
    // The whole card merges its descendants into one semantics node and is focusable, so
    // accessibility services treat it as one item. focusRequester must come before focusable in
    // the chain for a focus request to reach this node.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(FLTheme.dimens.spacingMedium)
            .mergeDescendants()
            .semantics(mergeDescendants = true) {}
            .focusRequester(focusRequester)
            .focusable(),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingSmall, Alignment.Start),
            verticalAlignment = Alignment.Top,
        ) {
            // A missing product or image URL gives an empty model string. Only the bottom-end
            // corner is rounded, with a larger radius when the colour scheme is dismissible. The
            // background comes after the clip, so it follows the rounded corner.
            PelvaRelAsyncImage(
                model = productData?.images?.mediumImageUrl ?: "",
                modifier = Modifier
                    .height(FLTheme.dimens.productImageHeight)
                    .clip(
                        if (LocalColorSchemes.current.isDismissible()) {
                            RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadiusMedium)
                        } else {
                            RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadiusSmall)
                        },
                    )
                    .background(
                        FLTheme.palette.imageBackground,
                        androidx.compose.ui.graphics.RectangleShape,
                    )
                    .withTestTag("product_image"),
                contentScale = ContentScale.Fit,
                params = FLAsyncImageParams(
                    imageSize = ImageSize.LARGE,
                ),
            )
            // Text column beside the image, padded at the top so its first line sits lower than
            // the image's top edge.
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = FLTheme.dimens.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ProductInfo(productData = productData)
                Spacer(modifier = Modifier.height(FLTheme.dimens.spacingSmall))
                // Both prices null, including a null productData, selects the placeholder. It
                // passes the same string twice, so list equals sale, and ProductPrice falls into
                // its plain branch and draws that text at alpha 0 with no semantics.
                if (productData?.listPrice == null && productData?.salePrice == null) {
                    // Invisible placeholder so the card keeps its height without a price
                    ProductPrice(
                        getComposeLocalizedString(AppResources.string.got_it),
                        getComposeLocalizedString(AppResources.string.got_it),
                        visible = false,
                    )
                } else {
                    // At least one price is non-null here; ProductPrice decides which layout
                    // applies.
                    ProductPrice(
                        listPrice = productData?.listPrice,
                        salePrice = productData?.salePrice,
                    )
                }
                Spacer(modifier = Modifier.height(FLTheme.dimens.spacingMedium))
                // The summary appears only when a rating exists; the review count may still be
                // null at that point.
                if (reviewData.rating != null) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        ProductReviewSummary(
                            rating = reviewData,
                            starColor = FLTheme.colorSchemes.base.ratingStar,
                            false,
                        )
                    }
                }
            }
        }
        // Availability line under the image row, spanning the card width and centred. It takes the
        // caller's colour, and the test tag stays fixed whatever the text says.
        Text(
            text = availabilityText,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = FLTheme.dimens.spacingSmall,
                    top = FLTheme.dimens.spacingSmall,
                    end = FLTheme.dimens.spacingSmall,
                ).withTestTag("text_select_available_sizes"),
            style = FLTheme.typography.bodyMedium.copy(fontWeight = TypographyTokens.weightMedium),
            color = colorRelatedWithAvailability,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A null product or null field renders an empty string, so all three lines are always composed and
 * the column keeps its shape.
 */
@Composable
fun ProductInfo(productData: StoreModeProductData?) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = productData?.name ?: "",
            modifier = Modifier.withTestTag("product_name"),
            style = FLTheme.typography.bodyMedium,
            color = FLTheme.colorSchemes.base.primaryText,
        )
        Text(
            text = productData?.gender ?: "",
            modifier = Modifier.withTestTag("gender"),
            style = FLTheme.typography.bodySmall,
            color = FLTheme.palette.secondaryText,
        )
        Text(
            text = productData?.color ?: "",
            modifier = Modifier.withTestTag("product_color"),
            style = FLTheme.typography.bodySmall,
            color = FLTheme.palette.secondaryText,
        )
    }
}

/**
 * With visible false the column still takes up space but is drawn fully transparent, and
 * clearAndSetSemantics hides it from accessibility.
 */
@Composable
fun ProductPrice(
    listPrice: String?,
    salePrice: String?,
    visible: Boolean = true,
) {
    // Empty-string copies used for display and for the equality check; the nullable originals are
    // kept for parsing.
    val list = listPrice.orEmpty()
    val sale = salePrice.orEmpty()

    Column(
        modifier = Modifier.alpha(if (visible) 1f else 0f).then(if (visible) Modifier else Modifier.clearAndSetSemantics {}),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The sale layout needs a meaningful sale price whose raw string differs from the list
        // string. Equal strings, or a sale price that is not meaningful, fall through to the plain
        // list price.
        if (salePrice.isMeaningful() && list != sale) {
            // savePrice is computed only when both prices are meaningful and parse; for example,
            // parsed values 50.0 and 35.0 give 15.0. If either one is missing or fails to parse,
            // savePrice is null and this branch draws nothing, without falling back to the list
            // price.
            val savePrice = salePrice?.takeIf { it.isMeaningful() }?.parsePrice()?.let { sale ->
                listPrice?.takeIf { it.isMeaningful() }?.parsePrice()?.let { list ->
                    list - sale
                }
            }
            savePrice?.let {
                checkUsLocale()
                // Builds one spoken description from the on-sale string filled with list and sale,
                // followed by the save string. The saving is formatted with Locale.US to two
                // decimals, so 15.0 becomes "15.00" with a dot on any device locale.
                val content = getComposeLocalizedString(
                    AppResources.string.accessibility_item_on_sale,
                    list,
                    sale,
                ) + getComposeLocalizedString(AppResources.string.text_save_plp, "%.2f".format(Locale.US, savePrice))

                // The row reads out one combined description; the price texts are hidden from accessibility
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .semantics(mergeDescendants = false) { contentDescription = content },
                    horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXSmall, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Sale price comes first, in the sale colour; its own semantics are cleared so
                    // only the row description is read.
                    Text(
                        text = sale,
                        style = FLTheme.typography.bodyMedium.copy(fontWeight = TypographyTokens.weightMedium),
                        color = FLTheme.palette.saleText,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .wrapContentWidth()
                            .clearAndSetSemantics {},
                    )
                    // The list price is struck through and held to one line. Like the sale text,
                    // it is hidden from accessibility in favour of the row description.
                    Text(
                        text = list,
                        style = FLTheme.typography.bodyMedium.copy(fontWeight = TypographyTokens.weightMedium),
                        color = FLTheme.palette.secondaryText,
                        textDecoration = TextDecoration.LineThrough,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        modifier = Modifier
                            .wrapContentWidth()
                            .clearAndSetSemantics {},
                    )
                }
                // The percentage is recalculated from freshly parsed prices. This text keeps its
                // own semantics and test tag, so it is announced separately from the row.
                Text(
                    text = getComposeLocalizedString(
                        AppResources.string.text_percentage_off,
                        calculateDiscountPercentage(salePrice?.parsePrice(), listPrice?.parsePrice()),
                    ),
                    style = FLTheme.typography.bodySmall,
                    color = FLTheme.palette.saleText,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .wrapContentWidth()
                        .accessibilityTag(testTag = "product_save_amount_price"),
                )
            }
        } else {
            // Plain case: the list price is shown in the larger style when present. A null list
            // price here leaves the column empty.
            listPrice?.let {
                Text(
                    text = it,
                    style = FLTheme.typography.bodyLarge,
                    color = FLTheme.palette.secondaryText,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .wrapContentWidth()
                        .withTestTag("product_price"),
                )
            }
        }
    }
}
