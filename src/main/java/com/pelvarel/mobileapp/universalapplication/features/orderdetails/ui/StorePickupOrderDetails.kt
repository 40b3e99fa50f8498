/*
 * Builds the order details screen for an order that can mix home delivery, store pickup and
 * digital gift card items, as stacked Compose sections inside one rounded header column.
 * StorePickupOrderDetailsContent draws the order summary first. It then splits the delivery items
 * by parsed ship quantity into up to two DeliverySection blocks, adds one StoreFulfillmentSection
 * per store and item-list pair, and ends with GiftCardOrderSection. Each section sorts its items
 * with compareItemStatus and turns the first item into a progress value for its ProgressTracker.
 * Item rows are drawn by LineItemTile or ShippedItemsList, and the click, navigation and analytics
 * callbacks pass straight down from the caller. The only state kept here is remembered comparators
 * and split product descriptions.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.splitPair
import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.data.orderdetails.model.Contact
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem
import com.pelvarel.mobileapp.core.data.orderdetails.model.Shipment
import com.pelvarel.mobileapp.core.data.orderdetails.model.StoreAddress
import com.pelvarel.mobileapp.core.data.orderdetails.model.StoreFulfillment
import com.pelvarel.mobileapp.core.designsystem.common.LocalAppUiConfig
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTile
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileImageParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileParams
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileTextParams
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.components.FLTextIconParams
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityRole
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.DeliveryProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.ProgressTracker
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.ProgressTrackerState
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.StorePickupProgress
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.progresstracker.progressStringRes
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.compareItemStatus
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.toFulfillmentProgress

/**
 * Top-level content for the screen: emits sections in a fixed order of summary, undelivered
 * delivery items, shipped delivery items, store pickups, then gift cards. A section appears only
 * when it has items, except OrderSummary, which is always drawn. All the callbacks are forwarded
 * untouched, so this function triggers no navigation or analytics itself.
 */
@Composable
internal fun StorePickupOrderDetailsContent(
    orderDetailsState: OrderDetailsState,
    trackPackageAnalyticsCall: () -> Unit,
    sendProductClickedAnalytic: (Int, LineItem) -> Unit,
    navigateToProductDetails: (LineItem) -> Unit,
    navigateToWebView: (String) -> Unit,
    args: StorePickupOrderArgs,
) {
    // Inside this block deliveryItems resolves against args, the same list as args.deliveryItems.
    with(args) {
        // The background is drawn before the bottom padding, so it covers the padded area. The
        // clip comes after the padding, so it shapes only the inner content area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    FLTheme.colors.header.background,
                    if (LocalAppUiConfig.current.isDismissible()) {
                        // A dismissible UI config rounds the bottom-end corner by spacingMedium,
                        // and any other config uses cornerRadius. The clip below repeats the same
                        // choice so the clip and background shapes stay in step.
                        RoundedCornerShape(bottomEnd = FLTheme.dimens.spacingMedium)
                    } else {
                        RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadius)
                    }
                )
                .padding(bottom = FLTheme.dimens.spacingMedium)
                .clip(
                    if (LocalAppUiConfig.current.isDismissible()) {
                        RoundedCornerShape(bottomEnd = FLTheme.dimens.spacingMedium)
                    } else {
                        RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadius)
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // OrderSummary reads only orderDetailsState, so it is drawn even when every item list
            // is empty.
            OrderSummary(orderDetailsState = orderDetailsState)

            // A null or non-numeric shipQuantity counts as 0. For example, "3" goes here while
            // "0", null or "x" go to the undelivered list. A negative value such as "-1" matches
            // neither filter and is left out of both lists.
            val shippedLineItems = deliveryItems.filterTo(ArrayList()) { item ->
                (item.shipQuantity?.toIntOrNull() ?: 0) > 0
            }

            // The undelivered list is the complement of the shipped list for every quantity that
            // is zero or unparseable.
            val undeliveredLineItems = deliveryItems.filterTo(ArrayList()) { item ->
                (item.shipQuantity?.toIntOrNull() ?: 0) == 0
            }

            // May be null. Every use below is null-safe, and a null response gives a null ship
            // address, so both DeliverySection calls then return without drawing anything.
            val orderDetails = orderDetailsState.orderDetailResponse

            // Undelivered items get their own delivery block placed above the shipped one. Both
            // blocks share the first ship address, the same shipments list and the order-level
            // tracking link.
            if (undeliveredLineItems.isNotEmpty()) {
                DeliverySection(
                    shipTo = orderDetails?.shipAddresses?.firstOrNull(),
                    shippedLineItems = undeliveredLineItems,
                    shipments = orderDetails?.shipments,
                    navigateToProductDetails = navigateToProductDetails,
                    navigateToWebView = navigateToWebView,
                    trackingLink = orderDetailsState.trackingLink,
                    trackPackageAnalyticsCall = trackPackageAnalyticsCall,
                    sendProductClickedAnalytic = sendProductClickedAnalytic,
                    isSubscribe = args.isSubscribe
                )
            }

            // Shipped items form a second, separate block. This gives each group its own progress
            // tracker, built from whichever of its items compareItemStatus sorts first.
            if (shippedLineItems.isNotEmpty()) {
                DeliverySection(
                    shipTo = orderDetails?.shipAddresses?.firstOrNull(),
                    shippedLineItems = shippedLineItems,
                    shipments = orderDetails?.shipments,
                    navigateToProductDetails = navigateToProductDetails,
                    navigateToWebView = navigateToWebView,
                    trackingLink = orderDetailsState.trackingLink,
                    trackPackageAnalyticsCall = trackPackageAnalyticsCall,
                    sendProductClickedAnalytic = sendProductClickedAnalytic,
                    isSubscribe = args.isSubscribe
                )
            }

            // One section per store. Each pair holds the store's fulfillment data and the line
            // items picked up there, in list order.
            args.storePickupItems.forEach {
                StoreFulfillmentSection(
                    storePickupItemsPair = it,
                    trackingLink = orderDetailsState.trackingLink,
                    navigateToProductDetails = navigateToProductDetails,
                    navigateToWebView = navigateToWebView,
                    trackPackageAnalyticsCall = trackPackageAnalyticsCall,
                )
            }

            // The gift card section also depends on the first ship address, because
            // GiftCardOrderSection returns early without it.
            if (args.digitalItems.isNotEmpty()) {
                GiftCardOrderSection(
                    shipTo = orderDetails?.shipAddresses?.firstOrNull(),
                    digitalOrders = args.digitalItems,
                    shipments = orderDetails?.shipments,
                    navigateToProductDetails = navigateToProductDetails,
                    navigateToWebView = navigateToWebView,
                    trackingLink = orderDetailsState.trackingLink,
                    trackPackageAnalyticsCall = trackPackageAnalyticsCall,
                    sendProductClickedAnalytic = sendProductClickedAnalytic,
                    isSubscribe = args.isSubscribe,
                )
            }
        }
    }
}

/**
 * Draws one store's block: divider, a title that reads pickup or delivery, a progress tracker, the
 * store name and address, the item tiles and an optional tracking button. Title, icon and tracker
 * type all follow the progress of the item sorted first. Item taps only navigate; no product-click
 * analytic is sent from here.
 */
@Composable
internal fun StoreFulfillmentSection(
    storePickupItemsPair: Pair<StoreFulfillment, List<LineItem>>,
    trackingLink: String?,
    navigateToProductDetails: (LineItem) -> Unit,
    navigateToWebView: (String) -> Unit,
    trackPackageAnalyticsCall: () -> Unit,
) {
    with(storePickupItemsPair) {
        // Remembered so the comparator object survives recomposition. It orders items by
        // LineItem.compareItemStatus.
        val comparator = remember { Comparator<LineItem> { first, second -> first.compareItemStatus(second) } }
        // first() requires the pair's item list to be non-empty, and an empty list throws
        // NoSuchElementException. Sorting returns a new list, so the original order of the list is
        // kept for the tiles below.
        val firstItem = second.sortedWith(comparator).first()
        val progress = firstItem.toFulfillmentProgress()
        // When the first item's progress is not a StorePickupProgress, the title switches to the
        // delivery string and the truck icon.
        val isStorePickup = progress is StorePickupProgress
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = FLTheme.dimens.spacingLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A full-width strip of dividerHeight in the divider colour separates this block from
            // the section above it.
            Spacer(
                modifier = Modifier
                    .height(FLTheme.dimens.dividerHeight)
                    .fillMaxWidth()
                    .background(
                        FLTheme.colors.divider,
                        RectangleShape
                    ),
            )

            // The icon's contentDescription is null, so screen readers announce only the title
            // text.
            FLText(
                text = getComposeLocalizedString(
                    if (isStorePickup) R.string.store_pickup else R.string.delivery
                ),
                style = FLTheme.typography.sectionTitle,
                textParams = FLTextParams(
                    textColor = FLTheme.colors.header.content,
                    maxLines = 5,
                ),
                leadingIcon = FLTextIconParams(
                    painterResource = painterResource(
                        if (isStorePickup) R.drawable.ic_store_pickup
                        else com.pelvarel.mobileapp.core.designsystem.R.drawable.ic_truck
                    ),
                    tintColor = FLTheme.colors.textSecondary,
                    contentDescription = null,
                    iconSpacing = FLTheme.dimens.spacingSmall,
                    modifier = Modifier
                        .size(FLTheme.dimens.spacingLarge)
                ),
                modifier = Modifier
                    .background(
                        FLTheme.colors.header.background,
                        RectangleShape
                    )
                    .padding(
                        top = FLTheme.dimens.spacingLarge,
                        bottom = FLTheme.dimens.spacingMedium
                    )
                    .padding(horizontal = FLTheme.dimens.spacingMedium)
                    .testTag("pickup_or_delivery_title")
            )

            // The state type follows the progress type. A DeliveryProgress gets a two-segment
            // tracker, and a StorePickupProgress gets four labelled segments. Any other progress
            // type throws AssertionError during composition.
            val progressTrackerState = when (progress) {
                is DeliveryProgress -> ProgressTrackerState.DeliveryTrackerState(
                    firstSegmentLabel = getComposeLocalizedString(R.string.processing),
                    secondSegmentLabel = getComposeLocalizedString(R.string.shipped),
                    progress = progress
                )

                is StorePickupProgress -> ProgressTrackerState.StorePickupTrackerState(
                    firstSegmentLabel = getComposeLocalizedString(R.string.processing),
                    secondSegmentLabel = getComposeLocalizedString(R.string.shipped),
                    thirdSegmentLabel = getComposeLocalizedString(R.string.ready_for_pickup),
                    fourthSegmentLabel = getComposeLocalizedString(R.string.picked_up),
                    progress = progress,
                    shouldShowShippedSegment = firstItem.fullfillmentType == "SHIP"
                )

                else -> throw AssertionError()
            }
            // The accessibility label joins the current-status label and the progress string
            // directly, with no separator added between them.
            ProgressTracker(
                progressTrackerState,
                Modifier
                    .padding(bottom = FLTheme.dimens.spacingLarge)
                    .padding(horizontal = FLTheme.dimens.spacingMedium)
                    .withAccessibilityRole(
                        getComposeLocalizedString(R.string.current_status_label) +
                                getComposeLocalizedString(progress.progressStringRes())
                    )
                    .testTag("progress_tracker_header")
            )

            // Pickup label, store name and address come in this order and share the same
            // horizontal padding, so they line up as one left-aligned block.
            PickupLocationLabel()
            // Receives the whole StoreFulfillment, because the name falls back to a field of its
            // address.
            StoreNameText(storeFulfillment = first)
            StoreAddressText(address = first.storeAddress)
            // Tiles are spaced by spacingSmall and drawn in the pair's own list order, not in the
            // sorted order used for progress.
            Column(
                modifier = Modifier
                    .padding(horizontal = FLTheme.dimens.spacingMedium),
                verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingSmall),
                horizontalAlignment = Alignment.Start
            ) {
                second.forEach {
                    LineItemTile(item = it, navigateToProductDetails = navigateToProductDetails)
                }
            }
            // this could return null, so in that case don't show the tracking link button
            if (trackingLink != null && trackingLink.isMeaningful()) {
                // The button is drawn once for the whole store block, using the order-level link
                // rather than a link per item.
                TrackingLinkButton(
                    trackingLink = trackingLink,
                    navigateToWebView = navigateToWebView,
                    trackPackageAnalyticsCall = trackPackageAnalyticsCall
                )
            }
        }
    }
}

/**
 * The accessibility label is the label text, a space and the heading string, so the label is
 * announced as a heading.
 */
@Composable
private fun PickupLocationLabel() {
    Text(
        text = getComposeLocalizedString(R.string.pickup_location_label),
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.spacingMedium)
            .withAccessibilityRole(
                getComposeLocalizedString(R.string.pickup_location_label) + " " +
                        getComposeLocalizedString(R.string.heading)
            )
            .testTag("pickup_location_label"),
        color = FLTheme.colors.header.content,
        style = FLTheme.typography.sectionLabel
    )
}

/**
 * Shows storeName when present; a null storeName falls back to the address's fullName.
 */
@Composable
private fun StoreNameText(storeFulfillment: StoreFulfillment) {
    Text(
        text = storeFulfillment.storeName ?: storeFulfillment.storeAddress.fullName,
        modifier = Modifier
            .padding(top = FLTheme.dimens.spacingSmall)
            .padding(horizontal = FLTheme.dimens.spacingMedium)
            .testTag("store_name"),
        color = FLTheme.colors.textPrimary,
        style = FLTheme.typography.bodyEmphasis
    )
}

/**
 * The larger bottom padding separates the address from the item tiles that follow it.
 */
@Composable
private fun StoreAddressText(address: StoreAddress) {
    Text(
        text = address.fullAddress,
        modifier = Modifier
            .padding(
                top = FLTheme.dimens.spacingXSmall,
                bottom = FLTheme.dimens.spacingLarge
            )
            .padding(horizontal = FLTheme.dimens.spacingMedium)
            .testTag("store_address"),
        color = FLTheme.colors.textPrimary,
        style = FLTheme.typography.body
    )
}

/**
 * One clickable product tile. The description is split into a name line and a category line, and
 * size, unit price and quantity lines follow. Missing fields render as empty strings, so the tile
 * always has five text rows.
 */
@Composable
internal fun LineItemTile(item: LineItem, navigateToProductDetails: (LineItem) -> Unit) {
    // Keyed on the description, so the split runs again only when the description changes. A null
    // description gives null here, and both text lines below become empty.
    val text = remember(item.productDescription) { item.productDescription?.splitPair() }

    // The tile shape follows the same dismissible rule as the screen column.
    FLProductItemHorizontalTile(
        params = FLProductItemHorizontalTileParams(
            borderColor = FLTheme.colors.tileBorder,
            height = FLTheme.dimens.productTileSize,
            borderWidth = FLTheme.dimens.borderWidth,
            shape = if (LocalAppUiConfig.current.isDismissible()) {
                // A dismissible config uses spacingMedium for the bottom-end corner, matching the
                // outer column.
                RoundedCornerShape(bottomEnd = FLTheme.dimens.spacingMedium)
            } else {
                RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadius)
            },
            modifier = Modifier
                .padding(FLTheme.dimens.spacingXSmall)
                .clickable(
                    onClick = {
                        navigateToProductDetails(item)
                    }
                )
                .mergeDescendants()
        ),
        imageParams = FLProductItemHorizontalTileImageParams(
            item.image ?: "",
            backgroundColor = FLTheme.colors.imageBackground
        ),
        texts = listOf(
            FLProductItemHorizontalTileTextParams(
                text = text?.first ?: "",
                color = FLTheme.colors.textSecondary,
                style = FLTheme.typography.productName.copy(fontWeight = FontWeight.SemiBold),
                modifier = Modifier.testTag("order_name")
            ),
            FLProductItemHorizontalTileTextParams(
                text = text?.second ?: "",
                color = FLTheme.colors.textTertiary,
                style = FLTheme.typography.productDetail.copy(fontWeight = FontWeight.Normal),
                modifier = Modifier.testTag("order_category")
            ),
            FLProductItemHorizontalTileTextParams(
                text = item.size ?: "",
                color = FLTheme.colors.textTertiary,
                style = FLTheme.typography.productDetail.copy(fontWeight = FontWeight.Normal),
                modifier = Modifier.testTag("order_size")
            ),
            FLProductItemHorizontalTileTextParams(
                text = item.unitPriceFormatted ?: "",
                color = FLTheme.colors.textTertiary,
                style = FLTheme.typography.productDetail.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier
                    .padding(top = FLTheme.dimens.spacingSmall)
                    .testTag("order_unit_price")
            ),
            FLProductItemHorizontalTileTextParams(
                text = getComposeLocalizedString(R.string.quantity) + ": " + (item.orderQuantity ?: ""),
                color = FLTheme.colors.textTertiary,
                style = FLTheme.typography.productDetail.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentHeight(Alignment.Bottom)
                    .padding(bottom = FLTheme.dimens.spacingMedium)
                    .testTag("order_qty")
            )
        )
    )
}


/**
 * Shows a TrackPackageButton only when a link is given. A tap sends the track-package analytic
 * first and then opens the link in the web view.
 */
@Composable
internal fun TrackingLinkButton(
    trackingLink: String?,
    navigateToWebView: (String) -> Unit,
    trackPackageAnalyticsCall: () -> Unit
) {
    val context = LocalContext.current
    // Null is the only case handled here; blank or otherwise unusable links are filtered by
    // callers through isMeaningful.
    if (trackingLink != null) {
        TrackPackageButton {
            trackPackageAnalyticsCall()
            navigateToWebView(trackingLink)
        }
    }
}

/**
 * Draws a delivery block: divider, delivery title, an optional progress tracker, the shipped-to
 * heading, the recipient name and address, then the item list. The shippedLineItems parameter
 * receives whichever group the caller passes, shipped or undelivered. Without a contact the
 * function returns before drawing anything.
 */
@Composable
internal fun DeliverySection(
    shipTo: Contact?,
    shippedLineItems: ArrayList<LineItem>,
    shipments: List<Shipment>?,
    navigateToProductDetails: (LineItem) -> Unit,
    navigateToWebView: (String) -> Unit,
    trackingLink: String?,
    trackPackageAnalyticsCall: () -> Unit,
    sendProductClickedAnalytic: (Int, LineItem) -> Unit,
    isSubscribe: Boolean,
) {
    // A null contact stops the function here, so no divider, title or items are drawn for this
    // group.
    val contact = shipTo ?: return

    // The item that compareItemStatus sorts first decides the progress. An empty list gives null,
    // and then the tracker is skipped.
    val comparator = remember { Comparator<LineItem> { first, second -> first.compareItemStatus(second) } }
    val orderStatusProgress = shippedLineItems.sortedWith(comparator)
        .firstOrNull()
        ?.toFulfillmentProgress()

    // The top padding comes before the height modifier, so it adds space above the divider line.
    Spacer(
        modifier = Modifier
            .padding(top = FLTheme.dimens.spacingMedium)
            .height(FLTheme.dimens.dividerHeight)
            .fillMaxWidth()
            .background(
                FLTheme.colors.divider,
                RectangleShape
            ),
    )

    // Unlike the store section, this title has no test tag.
    FLText(
        text = getComposeLocalizedString(R.string.delivery),
        style = FLTheme.typography.sectionTitle,
        textParams = FLTextParams(
            textColor = FLTheme.colors.header.content,
            maxLines = 5,
        ),
        leadingIcon = FLTextIconParams(
            painterResource = painterResource(com.pelvarel.mobileapp.core.designsystem.R.drawable.ic_truck),
            tintColor = FLTheme.colors.textSecondary,
            contentDescription = null,
            iconSpacing = FLTheme.dimens.spacingSmall,
            modifier = Modifier
                .size(FLTheme.dimens.spacingLarge)
        ),
        modifier = Modifier
            .background(
                FLTheme.colors.header.background,
                RectangleShape
            )
            .padding(
                top = FLTheme.dimens.spacingLarge,
                bottom = FLTheme.dimens.spacingMedium
            )
            .padding(horizontal = FLTheme.dimens.spacingMedium)
    )

    // Only a DeliveryProgress draws the tracker. A null or StorePickupProgress value leaves this
    // block without a progress bar.
    if (orderStatusProgress is DeliveryProgress) {
        ProgressTracker(
            ProgressTrackerState.DeliveryTrackerState(
                firstSegmentLabel = getComposeLocalizedString(R.string.processing),
                secondSegmentLabel = getComposeLocalizedString(R.string.shipped),
                progress = orderStatusProgress
            ),
            Modifier
                .padding(horizontal = FLTheme.dimens.spacingMedium)
                .padding(bottom = FLTheme.dimens.spacingLarge)
                .withAccessibilityRole(
                    getComposeLocalizedString(R.string.current_status_label) +
                            getComposeLocalizedString(orderStatusProgress.progressStringRes())
                )
                .testTag("progress_tracker_header")
        )
    }

    // The accessibility label is the heading text, the localized single space and the heading
    // word, so it is announced as a heading.
    Text(
        text = getComposeLocalizedString(R.string.shipped_to),
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.spacingMedium)
            .withAccessibilityRole(
                getComposeLocalizedString(R.string.shipped_to) +
                        getComposeLocalizedString(R.string.single_space_string) +
                        getComposeLocalizedString(R.string.heading)
            )
            .testTag("order_details_shipped_to"),
        color = FLTheme.colors.header.content,
        style = FLTheme.typography.sectionLabel
    )

    // First and last names are title-cased and joined by one space.
    Text(
        text = "${contact.firstName?.toTitleCase()} ${contact.lastName?.toTitleCase()}",
        modifier = Modifier
            .padding(top = FLTheme.dimens.spacingSmall)
            .padding(horizontal = FLTheme.dimens.spacingMedium)
            .testTag("order_details_customer_name"),
        color = FLTheme.colors.textPrimary,
        style = FLTheme.typography.bodyEmphasis
    )

    // street2 is added only when it is non-empty, with a comma before it. For example, street1
    // "A", street2 "B", city "C", state "D" and zip "E" give "A, B C, D E". With street2 empty the
    // result is "A C, D E".
    Text(
        text = StringBuilder()
            .append(contact.street1)
            .append(
                if (contact.street2.isNullOrEmpty()) "" else ", ${contact.street2}"
            )
            .append(" ${contact.city}")
            .append(", ${contact.state}")
            .append(" ${contact.zip}").toString(),
        modifier = Modifier
            .padding(top = FLTheme.dimens.spacingXSmall)
            .padding(horizontal = FLTheme.dimens.spacingMedium)
            .testTag("order_details_address"),
        color = FLTheme.colors.textPrimary,
        style = FLTheme.typography.body
    )

    // isMultiTracking = true lists every item passed in, including undelivered ones whose ship
    // quantity is 0.
    ShippedItemsList(
        shippedItems = shippedLineItems,
        shipments = shipments,
        navigateToProductDetails = navigateToProductDetails,
        navigateToWebView = navigateToWebView,
        trackingLink = trackingLink,
        trackPackageAnalyticsCall = trackPackageAnalyticsCall,
        sendProductClickedAnalytic = sendProductClickedAnalytic,
        isSubscribe = isSubscribe,
        isMultiTracking = true
    )
}

/**
 * Draws one cell per visible item with its own tracking link, then at most one order-level
 * tracking button. Items are visible when isMultiTracking is true or their parsed ship quantity is
 * above zero. A tap sends the product-click analytic and navigates, unless isSubscribe is set, in
 * which case taps do nothing.
 */
@Composable
internal fun ShippedItemsList(
    shippedItems: List<LineItem>,
    shipments: List<Shipment>?,
    navigateToProductDetails: (LineItem) -> Unit,
    navigateToWebView: (String) -> Unit,
    trackingLink: String?,
    trackPackageAnalyticsCall: () -> Unit,
    sendProductClickedAnalytic: (Int, LineItem) -> Unit,
    isSubscribe: Boolean,
    isMultiTracking: Boolean = false
) {
    // Keep each item's index in this list for the click analytics
    val visibleItems = shippedItems.mapIndexedNotNull { index, item ->
        if (isMultiTracking || (item.shipQuantity?.toIntOrNull() ?: 0) > 0) index to item else null
    }

    // The shipment is the one whose lineItemIndex is the item's own, so a sublist's positions do
    // not matter. An item that no shipment names gets a null tracking link.
    visibleItems.forEach { (index, item) ->
        val trackingLink: String? = shipments?.firstOrNull { it.lineItemIndex == item.lineItemIndex }?.trackingLink
        // Only the copy carries the per-item link for display. The click handler below passes the
        // original item, without that link, to the analytic and to navigation.
        val itemTracker = item.copy(trackingLink = trackingLink)

        // Cells appear in the input list's order, and hidden items leave gaps in the index
        // sequence. For example, with items [ship "0", ship "2"] and isMultiTracking false, only
        // one cell is drawn and its index is 1.
        ShippingOrderDetailsCell(
            lineItem = itemTracker,
            onClick = {
                if (!isSubscribe) {
                    // Analytics are sent before navigation, with the item's index in shippedItems
                    // rather than its position among visible cells.
                    sendProductClickedAnalytic.invoke(index, item)
                    navigateToProductDetails(item)
                }
            }
        )
    }

    // This checks the full input list, not the visible items. A list in which every item is hidden
    // can still show the button.
    if (shippedItems.isNotEmpty()) {
        // The link must be non-null and pass isMeaningful; otherwise no button is drawn.
        if (trackingLink != null && trackingLink.isMeaningful()) {
            TrackingLinkButton(trackingLink, navigateToWebView, trackPackageAnalyticsCall)
        }
    }
}

/**
 * Header block with order date, order number and formatted total. A missing response or field
 * shows as an empty value after the label, for example "Order: " with nothing after it.
 */
@Composable
internal fun OrderSummary(
    orderDetailsState: OrderDetailsState
) {
    Column(
        modifier = Modifier
            .padding(top = FLTheme.dimens.spacingMedium)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The date string is shown as given, with no formatting done here.
        Text(
            text = orderDetailsState.orderDate ?: "",
            modifier = Modifier
                .padding(horizontal = FLTheme.dimens.spacingMedium)
                .testTag("order_details_header_date"),
            color = FLTheme.colors.textSecondary,
            style = FLTheme.typography.caption
        )

        val orderDetailResponse = orderDetailsState.orderDetailResponse

        // The order label, ": " and the number are built into one string, so the label shows even
        // when the number is missing.
        Text(
            text = getComposeLocalizedString(R.string.order) + ": " +
                    (orderDetailResponse?.orderNumber ?: ""),
            modifier = Modifier
                .padding(top = FLTheme.dimens.spacingXSmall)
                .padding(horizontal = FLTheme.dimens.spacingMedium)
                .testTag("order_number"),
            color = FLTheme.colors.textPrimary,
            style = FLTheme.typography.headline
        )

        // The start and end padding match the other rows, with no bottom padding, so the next
        // section sets the gap below the total.
        Text(
            text = getComposeLocalizedString(R.string.total) + ": " +
                    (orderDetailResponse?.orderTotalFormatted ?: ""),
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.spacingMedium,
                    top = FLTheme.dimens.spacingXSmall,
                    end = FLTheme.dimens.spacingMedium
                )
                .testTag("order_details_total_amount"),
            color = FLTheme.colors.textSecondary,
            style = FLTheme.typography.subtitle.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Draws the digital gift card block. The header, tracker and recipient details appear only when an
 * electronic item yields a progress value, while the item list is drawn whenever a contact exists.
 * Without a contact nothing is drawn, the item list included.
 */
@Composable
private fun GiftCardOrderSection(
    shipTo: Contact?,
    digitalOrders: List<LineItem>?,
    shipments: List<Shipment>?,
    navigateToProductDetails: (LineItem) -> Unit,
    navigateToWebView: (String) -> Unit,
    trackingLink: String?,
    trackPackageAnalyticsCall: () -> Unit,
    sendProductClickedAnalytic: (Int, LineItem) -> Unit,
    isSubscribe: Boolean,
) {
    // With no ship address the whole section, the item list included, is skipped.
    val recipient = shipTo ?: return

    // Progress is taken from the electronic (gift card) items only
    val electronicItems = digitalOrders?.filter { it.fullfillmentType == "ELECTRONIC" }
    // A null digitalOrders list or one with no "ELECTRONIC" items yields null progress. The
    // header, tracker and recipient rows are then left out.
    val orderStatusProgress = electronicItems
        ?.let { items ->
            val comparator = remember { Comparator<LineItem> { first, second -> first.compareItemStatus(second) } }
            items.sortedWith(comparator)
        }
        ?.firstOrNull()
        ?.toFulfillmentProgress()

    // The divider, title, tracker and recipient rows all depend on this check. The item list after
    // the block does not.
    if (orderStatusProgress != null) {
        Spacer(
            modifier = Modifier
                .padding(top = FLTheme.dimens.spacingMedium)
                .height(FLTheme.dimens.dividerHeight)
                .fillMaxWidth()
                .background(
                    FLTheme.colors.divider,
                    RectangleShape
                ),
        )

        // Color.Unspecified leaves the gift icon in the drawable's own colours instead of tinting
        // it like the truck icon.
        FLText(
            text = getComposeLocalizedString(R.string.digital_gift_card),
            style = FLTheme.typography.sectionTitle,
            textParams = FLTextParams(
                textColor = FLTheme.colors.header.content,
                maxLines = 5,
            ),
            leadingIcon = FLTextIconParams(
                painterResource = painterResource(id = com.pelvarel.mobileapp.core.designsystem.R.drawable.ic_gift),
                tintColor = Color.Unspecified,
                contentDescription = null,
                iconSpacing = FLTheme.dimens.spacingSmall,
                modifier = Modifier
                    .size(FLTheme.dimens.spacingLarge)
            ),
            modifier = Modifier
                .background(
                    FLTheme.colors.header.background,
                    RectangleShape
                )
                .padding(
                    top = FLTheme.dimens.spacingLarge,
                    bottom = FLTheme.dimens.spacingMedium
                )
                .padding(horizontal = FLTheme.dimens.spacingMedium)
        )

        // The second segment reads fulfilled instead of shipped. The cast requires the electronic
        // item's progress to be a DeliveryProgress.
        ProgressTracker(
            ProgressTrackerState.DeliveryTrackerState(
                firstSegmentLabel = getComposeLocalizedString(R.string.processing),
                secondSegmentLabel = getComposeLocalizedString(R.string.fulfilled),
                progress = orderStatusProgress as DeliveryProgress
            ),
            Modifier
                .padding(horizontal = FLTheme.dimens.spacingMedium)
                .padding(bottom = FLTheme.dimens.spacingLarge)
                .withAccessibilityRole(
                    getComposeLocalizedString(R.string.current_status_label) +
                            getComposeLocalizedString(orderStatusProgress.progressStringRes())
                )
                .testTag("progress_tracker_header")
        )

        // It reuses the shipped-to test tag, so tests find this heading under the same tag as the
        // delivery section's heading.
        Text(
            text = getComposeLocalizedString(R.string.text_recipient_info),
            modifier = Modifier
                .padding(horizontal = FLTheme.dimens.spacingMedium)
                .withAccessibilityRole(
                    getComposeLocalizedString(R.string.text_recipient_info) +
                            getComposeLocalizedString(R.string.single_space_string) +
                            getComposeLocalizedString(R.string.heading)
                )
                .testTag("order_details_shipped_to"),
            color = FLTheme.colors.header.content,
            style = FLTheme.typography.sectionLabel
        )

        Text(
            text = "${recipient.firstName?.toTitleCase()} ${recipient.lastName?.toTitleCase()}",
            modifier = Modifier
                .padding(top = FLTheme.dimens.spacingSmall)
                .padding(horizontal = FLTheme.dimens.spacingMedium)
                .testTag("order_details_customer_name"),
            color = FLTheme.colors.textPrimary,
            style = FLTheme.typography.bodyEmphasis
        )

        // The email comes from the first digital item, which need not be one of the electronic
        // items used for progress. A missing email shows an empty line.
        Text(
            text = digitalOrders?.firstOrNull()?.giftReceipientEmail ?: "",
            modifier = Modifier
                .padding(top = FLTheme.dimens.spacingXSmall)
                .padding(horizontal = FLTheme.dimens.spacingMedium)
                .testTag("order_details_address"),
            color = FLTheme.colors.textPrimary,
            style = FLTheme.typography.body
        )
    }

    // Uses the default isMultiTracking of false, so only digital items with a parsed ship quantity
    // above zero get a cell. Click indexes count positions in the full digital list.
    ShippedItemsList(
        shippedItems = digitalOrders ?: emptyList(),
        shipments = shipments,
        navigateToProductDetails = navigateToProductDetails,
        navigateToWebView = navigateToWebView,
        trackingLink = trackingLink,
        trackPackageAnalyticsCall = trackPackageAnalyticsCall,
        sendProductClickedAnalytic = sendProductClickedAnalytic,
        isSubscribe = isSubscribe
    )
}
