/*
 * Renders the content shown for a won release. ProductWinnerContent reads everything from
 * ReleasesPDPScreenContentParams and stacks its parts top to bottom: a product tile, the entries
 * banner, an optional boosts card, and then either the ship-to-me section or the store-pickup
 * section. The banner and the boosts card are separate composables that take only the text or
 * count they display. Accessibility is handled with semantics: the banner row carries its own text
 * as a content description, and its icon and Text children are hidden so that screen readers
 * announce the text only once.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.common.urlDecode
import com.pelvarel.mobileapp.core.designsystem.R as DrawableResources
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTile
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileImageParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.R as AppResources

/**
 * Draws a full-width banner made of a round icon badge followed by the given text.
 */
@Composable
fun ReleaseEntriesBanner(productWinnerEntriesBanner: String) {
    // Padding comes before background in the chain, so the banner colour is inset by paddingMedium
    // on every side instead of filling the padded area.
    Row(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .padding(FLTheme.dimens.paddingMedium)
            .background(
                color = FLTheme.palette.bannerBackground,
                shape = RectangleShape,
            )
            .semantics {
                // The row itself holds the spoken description, which is why both children below
                // are hidden from accessibility.
                contentDescription = productWinnerEntriesBanner
            },
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Clipping to CircleShape before the rectangular background makes the badge render as a
        // circle; putting background before clip would draw a square.
        Box(
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.paddingMedium,
                    top = FLTheme.dimens.paddingSmall,
                    bottom = FLTheme.dimens.paddingSmall,
                )
                .size(FLTheme.dimens.iconContainerSize)
                .clip(shape = CircleShape)
                .background(
                    color = FLTheme.colorSchemes.current.iconBackground,
                    shape = RectangleShape,
                )
                .semantics { hideFromAccessibility() },
        ) {
            // The image is decorative, so it has a null description, and its parent Box is already
            // hidden from accessibility.
            Image(
                painter = painterResource(PelvaRelIcons.entriesIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(FLTheme.dimens.paddingSmall)
                    .size(FLTheme.dimens.iconSize),
                contentScale = ContentScale.Fit,
            )
        }
        // The Text is hidden so that screen readers do not read the banner text a second time
        // after the row's description.
        Text(
            modifier = Modifier.padding(end = FLTheme.dimens.paddingMedium).semantics { hideFromAccessibility() },
            text = productWinnerEntriesBanner,
            color = FLTheme.colorSchemes.current.primaryText,
            style = FLTheme.typography.body,
        )
    }
}

/**
 * Builds the winner layout from the product, the reservation state and the delivery estimate found
 * in params.
 */
@Composable
fun ProductWinnerContent(
    params: ReleasesPDPScreenContentParams,
) {
    Column(
        modifier = Modifier.padding(
            start = FLTheme.dimens.paddingMedium,
            top = FLTheme.dimens.contentTopPadding,
            end = FLTheme.dimens.paddingMedium,
        ),
    ) {
        // mergeDescendants makes the tile's four text lines read as one item. The size line falls
        // back to an empty size when there is no reservation response or selected size, leaving
        // only a space followed by the gender. The quantity line always appends a literal 1
        // directly after the label.
        FLProductItemHorizontalTile(
            FLProductItemHorizontalTileParams(
                borderColor = FLTheme.palette.tileBorder,
                height = FLTheme.dimens.productTileHeight,
                modifier = Modifier.mergeDescendants(),
            ),
            FLProductItemHorizontalTileImageParams(
                model = params.product.productImage,
                placeholder = painterResource(DrawableResources.drawable.full_card_image),
                backgroundColor = FLTheme.palette.imageBackground,
            ),
            listOf(
                FLProductItemHorizontalTileTextParams(
                    text = params.product.name.splitPair().first.urlDecode(),
                    color = FLTheme.colorSchemes.current.productNameText,
                    style = FLTheme.typography.productTitle,
                ),
                FLProductItemHorizontalTileTextParams(
                    text = "${params.releasesPDPState.releaseReservationResponse?.selectedSize?.us ?: ""} ${params.product.gender}",
                    color = FLTheme.palette.secondaryText,
                    style = FLTheme.typography.body,
                ),
                FLProductItemHorizontalTileTextParams(
                    text = "${getComposeLocalizedString(AppResources.string.quantity_label_with_semicolon)}1",
                    color = FLTheme.palette.secondaryText,
                    style = FLTheme.typography.body,
                ),
                FLProductItemHorizontalTileTextParams(
                    text = params.product.price,
                    color = FLTheme.palette.secondaryText,
                    style = FLTheme.typography.body,
                    modifier = Modifier.padding(top = FLTheme.dimens.paddingSmall),
                ),
            ),
        )

        // The banner text is a fixed localized string and does not depend on the product.
        ReleaseEntriesBanner(getComposeLocalizedString(AppResources.string.text_release_entries_banner))

        // The boosts card appears only when the reservation and its headStartsRedeemed are both
        // non-null and the count is not negative. A count of 0 still shows the card; a count of -1
        // hides it.
        params.product.reservation?.headStartsRedeemed?.let { headStartsRedeemed ->
            if (headStartsRedeemed >= 0) {
                BoostsSection(headStartsRedeemed)
            }
        }

        // An OnlineWon status selects shipping. Any other status falls through to the store-pickup
        // check.
        if (params.product.releaseStatus == ReleaseEntries.OnlineWon) {
            // Passes the whole params object along with two of its parts.
            ShipToMeSection(
                response = params.estimateDeliveryState.additionalAddress,
                releasesPDPState = params.releasesPDPState,
                params = params,
            )
        } else {
            // Comparing with true treats a null response or a null flag the same as false, so no
            // section is drawn in either case.
            if (params.releasesPDPState.releaseReservationResponse?.storeParticipating == true) {
                StorePickupSection(
                    params.releasesPDPState,
                    isEditEntryStorePickup = true,
                )
            }
        }
    }
}

/**
 * Shows the redeemed count as a heading, with a description line beneath it, inside a rounded
 * card.
 */
@Composable
fun BoostsSection(headStartsRedeemed: Int) {
    // As with the banner, padding comes before background, so the rounded card is inset from the
    // column edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FLTheme.dimens.paddingMedium, vertical = FLTheme.dimens.paddingSmall)
            .background(
                color = FLTheme.palette.boostsBackground,
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            ),
    ) {
        Row(
            modifier = Modifier.padding(
                start = FLTheme.dimens.paddingSmall,
                top = FLTheme.dimens.paddingMedium,
            ),
            horizontalArrangement = Arrangement.Start,
        ) {
            // The vector is tinted with the theme's iconTint colour and scaled with Inside, so it
            // is never enlarged past its intrinsic size.
            Image(
                painter = painterResource(PelvaRelIcons.boostsIcon),
                colorFilter = ColorFilter.tint(FLTheme.colorSchemes.current.iconTint),
                contentDescription = getComposeLocalizedString(AppResources.string.add_boosts_icon),
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .size(FLTheme.dimens.iconSize)
                    .clip(CircleShape)
                    .semantics { hideFromAccessibility() },
            )
            // A Spacer with only start padding acts as a horizontal gap of paddingSmall between
            // the icon and the heading.
            Spacer(modifier = Modifier.padding(start = FLTheme.dimens.paddingSmall))
            // The heading is the count, a space, and then the localized heading string; for
            // example, 3 gives "3 " followed by the heading. The test tag is the bare localized
            // heading without the count, so tests must resolve the same resource to find it.
            Text(
                text = "$headStartsRedeemed " +
                    getComposeLocalizedString(AppResources.string.releases_bottom_sheet_heading),
                color = FLTheme.colorSchemes.current.primaryText,
                style = FLTheme.typography.heading,
                modifier = Modifier.testTag(
                    getComposeLocalizedString(
                        AppResources.string.releases_bottom_sheet_heading,
                    ),
                ).hideFromAccessibility(),
            )
        }
        // The count is passed as a format argument to the description string. The test tag is the
        // formatted text, so it changes with the count and locale.
        Text(
            text = getComposeLocalizedString(AppResources.string.xtra_boosts_description, headStartsRedeemed),
            color = FLTheme.colorSchemes.current.primaryText,
            style = FLTheme.typography.body,
            modifier = Modifier.padding(
                start = FLTheme.dimens.paddingMedium,
                bottom = FLTheme.dimens.paddingMedium,
            ).testTag(
                getComposeLocalizedString(
                    AppResources.string.xtra_boosts_description,
                    headStartsRedeemed,
                ),
            ),
        )
    }
}
