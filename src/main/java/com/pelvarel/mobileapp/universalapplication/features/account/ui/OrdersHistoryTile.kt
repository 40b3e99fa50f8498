/*
 * Renders a fixed-size, clickable account tile that summarises the latest order. It shows a title,
 * up to two line-item thumbnails with a "+N" count for the rest, a localized status chosen from
 * the fulfillment progress, and a trailing "view my orders" link. Every visible child clears its
 * own semantics, so screen readers hear only the outer column's merged description, built by
 * joining five localized strings. The caller supplies the click handler and modifier, and the
 * line-item list must not be empty because the first item's image is read unconditionally.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.statemanager.extensions.hasAtLeast
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.DeliveryProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.FulfillmentProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.StorePickupProgress

/**
 * Only the first two entries of list get thumbnails and the rest are only counted, so the caller's
 * ordering decides which items appear; progress drives both the visible status and the spoken one.
 */
@Composable
fun OrdersHistoryTile(
    list: List<LineItem>,
    progress: FulfillmentProgress,
    onClick: () -> Unit,
    modifier: Modifier
){

    // Several progress values share one string: both CancelInitiated variants read "canceled"
    // rather than "cancel_complete", and DeliveryProgress.Fulfilled reads the same "processing"
    // text as the two Processing states.
    fun checkProgressString(): Int {
        return when (progress) {
            StorePickupProgress.CancelInitiated, DeliveryProgress.CancelInitiated -> AppResources.string.canceled
            StorePickupProgress.CancelComplete, DeliveryProgress.CancelComplete -> AppResources.string.cancel_complete
            DeliveryProgress.Shipped -> AppResources.string.shipped
            StorePickupProgress.Shipped -> AppResources.string.shipped
            StorePickupProgress.PickedUp -> AppResources.string.picked_up
            DeliveryProgress.Processing, DeliveryProgress.Fulfilled, StorePickupProgress.Processing -> AppResources.string.processing
            StorePickupProgress.ReadyForPickup -> AppResources.string.ready_for_pickup
        }
    }

    // These strings are resolved once per composition so the spoken description and the visible
    // texts stay in the same language.
    val orderHistoryTileSentence = getComposeLocalizedString(AppResources.string.view_and_manage_your_current_and_past_orders)

    val accessibility = getComposeLocalizedString(AppResources.string.accessibility_button)

    // The status id is computed once and reused both for the status text line and for the merged
    // content description.
    val orderStatus = checkProgressString()

    val orderStatusString = getComposeLocalizedString(orderStatus)

    val orderHistoryTile = getComposeLocalizedString(AppResources.string.view_my_orders)

    val latestOrderAccessibility = getComposeLocalizedString(AppResources.string.orders_latest_order)

    val backgroundColor = FLTheme.colorSchemes.colors.tileBackground

    // Only the bottom-end corner is rounded, and all other corners stay square; the radius depends
    // on whether the current color schemes report themselves as dismissible.
    val shape = if (!LocalColorSchemes.current.isDismissible()) {
        RoundedCornerShape(
            bottomEnd = FLTheme.dimens.cornerRadius
        )
    } else {
        RoundedCornerShape(
            bottomEnd = FLTheme.dimens.roundedCornerRadius,
        )
    }

    // The tile exposes a single merged description; its children are hidden from accessibility.
    Column(
        modifier = modifier
            .background(backgroundColor, shape)
            .padding(horizontal = FLTheme.dimens.spacingMedium)
            .width(FLTheme.dimens.tileWidth)
            .height(FLTheme.dimens.tileHeight)
            .clickable { onClick() }
            .semantics(mergeDescendants = true) {
                // The parts are joined with no separator, in the order latest order, tile
                // sentence, status, view my orders, button hint, so any spacing or punctuation
                // must come from the string resources themselves.
                contentDescription =
                    latestOrderAccessibility + orderHistoryTileSentence + orderStatusString + orderHistoryTile + accessibility
            }
    ) {
        // The title's semantics are cleared so it is not read a second time after the merged
        // description.
        Text(
            text = getComposeLocalizedString(AppResources.string.orders),
            style = FLTheme.typography.title,
            color = FLTheme.colorSchemes.colors.textPrimary,
            modifier = Modifier
                .padding(start = FLTheme.dimens.spacingSmall, top = FLTheme.dimens.spacingLarge)
                .clearAndSetSemantics { },
        )
        // Clearing semantics on this column hides the whole latest-order block from accessibility,
        // including the thumbnails and count.
        Column(
            modifier = Modifier
                .padding(FLTheme.dimens.spacingSmall)
                .clearAndSetSemantics { }
        ) {
            Text(
                text = getComposeLocalizedString(AppResources.string.latest_order),
                style = FLTheme.typography.subtitle,
                color = FLTheme.colorSchemes.colors.textPrimary,
                modifier = Modifier
                    .clearAndSetSemantics { }
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier,
            ) {
                // first() throws on an empty list, so the tile must never be composed without at
                // least one line item.
                PelvaRelAsyncImage(
                    model = list.first().image,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .size(FLTheme.dimens.thumbnailSize)
                        .padding(end = FLTheme.dimens.spacingMedium)
                        .background(FLTheme.palette.imageBackground, shape = RectangleShape)
                        .clearAndSetSemantics { }
                )
                // The second thumbnail is drawn only when the list has at least two items, which
                // also guards the list[1] access.
                if (list.hasAtLeast(2)) {
                    PelvaRelAsyncImage(
                        model = list[1].image,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .size(FLTheme.dimens.thumbnailSize)
                            .padding(end = FLTheme.dimens.spacingMedium)
                            .background(FLTheme.palette.imageBackground, shape = RectangleShape)
                            .clearAndSetSemantics { }
                    )
                }
                // The count covers the items without a thumbnail, for example 5 items show two
                // images and "+3", and 3 items show "+1"; with two or fewer items no count
                // appears.
                if (list.hasAtLeast(3)) {
                    Text(
                        modifier = Modifier.clearAndSetSemantics { },
                        text = "+" + (list.size - 2).toString(),
                        color = FLTheme.colorSchemes.colors.textPrimary
                    )
                }
            }
            // This shows the same localized status that was added to the content description.
            Text(
                text = orderStatusString,
                color = FLTheme.palette.statusText,
                modifier = Modifier
                    .clearAndSetSemantics { }
            )
        }
        // A weighted, filling spacer takes the leftover height of the fixed-height column, which
        // pins the link to the bottom of the tile.
        Spacer(Modifier.weight(1f, true))
        ViewMyOrdersLink()
    }
}

/**
 * The link has no click handler of its own, so a tap on it reaches the enclosing tile's clickable,
 * and its semantics are cleared so the tile's merged description covers it.
 */
@Composable
fun ViewMyOrdersLink() {
    val viewMyOrdersAccessibility = getComposeLocalizedString(AppResources.string.view_my_orders)

    // Only bottom padding is applied, keeping the link clear of the tile's lower edge while the
    // parent's horizontal padding handles the sides.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = FLTheme.dimens.spacingMedium)
            .clearAndSetSemantics { }
    ) {
        // The label reuses the same view_my_orders string that also appears in the tile's content
        // description.
        Text(
            text = viewMyOrdersAccessibility,
            color = FLTheme.colorSchemes.colors.textPrimary,
            style = FLTheme.typography.link,
            modifier = Modifier
                .padding(end = FLTheme.dimens.spacingSmall)
                .clearAndSetSemantics { }
        )
        // The arrow is tinted with the palette icon color and sized to the theme icon dimension,
        // sitting after the label in the centered row.
        Image(
            imageVector = ImageVector.vectorResource(id = AppResources.drawable.ic_forward_arrow),
            contentDescription = viewMyOrdersAccessibility,
            colorFilter = ColorFilter.tint(FLTheme.palette.iconTint),
            modifier = Modifier
                .size(FLTheme.dimens.iconSize)
                .clearAndSetSemantics { }
        )
    }
}
