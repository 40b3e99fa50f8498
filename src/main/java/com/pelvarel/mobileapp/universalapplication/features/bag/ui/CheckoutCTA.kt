/*
 * Compose pieces that render a shopping bag: the checkout footer with its total and checkout
 * button, and for each item its price, discount, quantity, gift card note, member text and
 * fulfilment rows. DiscountInfo is the only function that keeps state, a remembered flag for its
 * explanation dialog; everything else gets its data through parameters and reports taps through
 * callbacks from the caller. FulfilmentItem routes each item by its fulfillmentType and selected
 * delivery modes, either to a store view built by StorePickupOptions or to an arrival note shown
 * by EstimatedDelivery. Many elements get test tags suffixed with caseId or quantity, so tests can
 * tell the bag rows apart.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.PriceData
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.R as DesignSystemR
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityTag
import com.pelvarel.mobileapp.core.designsystem.extensions.withTagAndLabel
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.fulfillmentTypes
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionsUi
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ShipToStoreDetails
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.StorePickupDetails
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.storeStatusText
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.BagScreenFlagsWrapper

/**
 * Footer shown under the bag contents. totalCost is displayed exactly as passed in, with no
 * formatting here, and a tap on the button calls navigateToCheckoutScreen with no arguments.
 */
@Composable
fun CheckoutCta(totalCost: String, isMember: Boolean, navigateToCheckoutScreen: () -> Unit) {
    // The column scrolls vertically, so the total and the button stay reachable when the footer is
    // taller than the space it is given.
    Column(
        modifier =
            Modifier.background(FLTheme.colorSchemes.palette.background)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider separates the footer from the content above, and its height comes from the
        // theme's smallest spacing.
        Divider(modifier = Modifier.height(FLTheme.dimens.spacingXxxs))
        // The title and the amount sit side by side with the same top padding, so both are offset
        // equally from the divider.
        Row {
            Text(
                text = getComposeLocalizedString(R.string.bag_estimated_total),
                style = FLTheme.typography.bodyMedium,
                color = FLTheme.colorSchemes.palette.textPrimary,
                modifier = Modifier.padding(top = FLTheme.dimens.spacingXl).withTestTag("total_sum_title")
            )
            // This spacer only supplies the gap between the label and the amount.
            Spacer(modifier = Modifier.padding(FLTheme.dimens.spacingXs))
            Text(
                text = totalCost,
                style = FLTheme.typography.bodyLarge,
                color = FLTheme.colorSchemes.palette.textPrimary,
                modifier = Modifier.padding(top = FLTheme.dimens.spacingXl).withTestTag("total_sum_value")
            )
        }
        // The label depends only on isMember: true shows the regular checkout text and false the
        // guest checkout text. The click action is the same in both cases.
        PrimaryButton(
            text =
                if (isMember) {
                    getComposeLocalizedString(R.string.btn_txt_checkout)
                } else {
                    getComposeLocalizedString(R.string.btn_txt_guest_checkout)
                },
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = FLTheme.dimens.spacingL, vertical = FLTheme.dimens.spacingL)
                    .height(FLTheme.dimens.buttonHeight)
                    .align(Alignment.CenterHorizontally)
                    .withTestTag("checkout_cta"),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = FLTheme.colorSchemes.palette.buttonContainer,
                    contentColor = FLTheme.colorSchemes.palette.buttonContent
                ),
            textStyle = FLTheme.typography.button,
            onClick = { navigateToCheckoutScreen() }
        )
    }
}

/**
 * Shows an optional member message in the member text colour. A null text still emits an empty
 * Text rather than removing it, so the bottom padding stays. Long messages are cut after three
 * lines with an ellipsis.
 */
@Composable
fun MemberOnlyText(text: String?) {
    Column(modifier = Modifier) {
        Spacer(modifier = Modifier.width(FLTheme.dimens.spacingS))
        Text(
            text = text ?: "",
            style = FLTheme.typography.bodySmall,
            color = FLTheme.colorSchemes.palette.textMember,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            modifier =
                Modifier.fillMaxWidth()
                    .padding(bottom = FLTheme.dimens.spacingXs)
                    .withTestTag("flx_member_only_text")
        )
    }
}

/**
 * Shows the gift card arrival note only when the item has gift card attributes with a non-null
 * email, which is formatted into the localized string. Otherwise the padded Row is emitted empty.
 */
@Composable
fun GiftCardDetails(cartItem: CartItem) {
    Row(
        modifier =
            Modifier.padding(
                start = FLTheme.dimens.spacingL,
                end = FLTheme.dimens.spacingS
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        cartItem.giftCardAttributes?.email?.let { email ->
            Text(
                text =
                    getComposeLocalizedString(
                        R.string.gift_card_arrival_business_days,
                        email
                    ),
                style = FLTheme.typography.labelMedium,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.wrapContentSize()
            )
        }
    }
}

/**
 * Composable function for displaying product price details
 */
@Composable
fun ProductPrice(caseId: Int, isMember: Boolean, data: PriceData?, showVat: Boolean) {
    // The spacer is emitted even when data is null, so the slot keeps its gap when no price is
    // known.
    Spacer(modifier = Modifier.width(FLTheme.dimens.spacingS))
    // A null PriceData renders nothing else, not even the VAT note, because showVat is only
    // checked inside this block.
    data?.let {
        Column {
            // Nulls become empty strings so the two prices can be compared and displayed without
            // further null checks.
            val formattedValue: String = data.formattedValue ?: ""
            val formattedOriginalPrice: String = data.formattedOriginalPrice ?: ""

            // A single price is shown when there is no original price or when it equals the
            // current one. For example, value "$40" with original "$40" or null shows just "$40",
            // while original "$50" takes the sale branch. If formattedValue is null but an
            // original price exists, the sale branch runs with an empty current price.
            if (data.formattedOriginalPrice == null || formattedValue == formattedOriginalPrice) {
                // In the single-price case, a null formattedValue shows no text at all.
                data.formattedValue?.let { price ->
                    Text(
                        price,
                        style = FLTheme.typography.bodySmall,
                        color = FLTheme.colors.textDefault,
                        textAlign = TextAlign.Start,
                        modifier =
                            Modifier.wrapContentSize()
                                .testTag("product_price")
                                .withAccessibilityTag(testTag = "product_price $caseId")
                    )
                }
            } else {
                // Spoken description for the sale row, built from the localized price-drop string.
                // The merged semantics below make screen readers announce this instead of the
                // separate price texts.
                val priceDropString =
                    getComposeLocalizedString(
                        R.string.accessibility_price_dropped,
                        formattedOriginalPrice, formattedOriginalPrice, formattedValue
                    )
                // mergeDescendants folds both prices into one accessibility node that carries
                // priceDropString.
                Row(
                    modifier = Modifier.semantics(mergeDescendants = true) { contentDescription = priceDropString },
                    horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXs, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The sale price uses the member colour for members and the secondary text
                    // colour for everyone else.
                    Text(
                        formattedValue,
                        style =
                            if (isMember) {
                                FLTheme.typography.bodySmall.copy(color = FLTheme.colorSchemes.palette.textMember)
                            } else {
                                FLTheme.typography.bodySmall.copy(color = FLTheme.colorSchemes.palette.textSecondary)
                            },
                        textAlign = TextAlign.Start,
                        modifier =
                            Modifier.wrapContentSize()
                                .testTag("product_price")
                                .withAccessibilityTag(testTag = "product_sale_price $caseId")
                    )
                    // Only members see the original price struck through next to the sale price.
                    // Non-members see only the current price, although the row still carries the
                    // price-drop description.
                    if (isMember) {
                        Text(
                            style = FLTheme.typography.bodySmall,
                            color = FLTheme.colors.textDefault,
                            text = formattedOriginalPrice,
                            textDecoration = TextDecoration.LineThrough,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            modifier =
                                Modifier.wrapContentSize()
                                    .testTag("product_price")
                                    .withAccessibilityTag(testTag = "product_original_price $caseId")
                        )
                    }
                }
            }
            // The VAT note does not depend on the price branch and appears under either layout
            // when showVat is true.
            if (showVat) {
                Text(
                    style = FLTheme.typography.caption,
                    text = getComposeLocalizedString(R.string.vat_messaging_text),
                    color = FLTheme.colors.textDefault,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    modifier = Modifier.wrapContentSize().withTestTag("vat_message")
                )
            }
        }
    }
}

/**
 * Composable function to display discount information.
 *
 * @param discountInfo Discount information to be displayed.
 */
@Composable
fun DiscountInfo(discountInfo: String, isExcluded: Boolean, caseId: Int) {
    // The context is captured here for getLocalizedString in the dialog, which takes a Context as
    // an argument.
    val context = LocalContext.current
    // The flag is remembered per composition position, so each bag row keeps its own dialog state,
    // which resets when the row leaves composition.
    var showDialog by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(
            start = FLTheme.dimens.spacingL, end = FLTheme.dimens.spacingS
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row, text and info icon together, is the tap target that opens the dialog.
        Row(
            horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXxs, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .semantics(mergeDescendants = false) {}
                .clickable(onClick = {
                    showDialog = true
                })
        ) {
            // weight(1f) lets the text take the remaining width, so the icon stays at the end even
            // when the discount text is long. That text is cut after two lines.
            Text(
                text = discountInfo,
                style = FLTheme.typography.labelMedium,
                color = FLTheme.colorSchemes.palette.textSecondary,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentSize()
                    .withTagAndLabel(
                        getComposeLocalizedString(R.string.accessibility_bag_excluded_from_discount_info),
                        "product_discount_value $caseId"
                    )
            )

            // The icon is decorative, with a null content description; the label on the text
            // carries the accessible meaning.
            Icon(
                painterResource(id = PelvaRelIcons.Info),
                contentDescription = null,
                modifier = Modifier
                    .width(FLTheme.dimens.iconSize)
                    .padding(FLTheme.dimens.spacingXxxs)
                    .size(FLTheme.dimens.iconSize)
                    .height(FLTheme.dimens.iconSize),
                tint = FLTheme.colors.iconInfo
            )
        }

        // Extra top spacing is added only when the item is not excluded; for excluded items the
        // column ends right after the row.
        if (!isExcluded) {
            Spacer(modifier = Modifier.padding(top = FLTheme.dimens.spacingXl))
        }
    }

    // The dialog is emitted only while the flag is set, which is why isVisible is passed as true.
    // Both confirm and dismiss clear the flag to close it.
    if (showDialog) {
        // Title, description and close label all come from fixed resources, and nothing from
        // discountInfo reaches the dialog, so its content is the same for every item.
        FLAlertDialog(
            isVisible = true,
            icon = painterResource(id = PelvaRelIcons.Info),
            title = getComposeLocalizedString(R.string.excluded_from_discount),
            description = getLocalizedString(R.string.alert_excluded_from_discount_content, context),
            widthFraction = 0.99f,
            primaryButtonText = getComposeLocalizedString(DesignSystemR.string.close_primary_button),
            onPrimaryClick = { showDialog = false },
            onDismiss = { showDialog = false }
        )
    }
}

/**
 * Composable function for a labeled value.
 *
 * @param value Value to be displayed.
 * @param label Pair joined into the test tag.
 * @param maxLines Maximum number of lines of the value.
 */
@Composable
fun LabeledValue(value: String, label: Pair<String, String>, maxLines: Int = 1) {
    // The test tag joins both parts with a space. For example, Pair("product_size", "3") gives
    // "product_size 3", which lets tests address each row.
    val testTag = "${label.first} ${label.second}"
    Text(
        text = value,
        style = FLTheme.typography.labelMedium,
        color = FLTheme.colorSchemes.palette.textSecondary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = FLTheme.dimens.spacingXs)
            .withTestTag(testTag)
    )
}

/**
 * Tappable quantity display. A tap passes caseId, not the quantity, first to onValueChange and
 * then to sheetContent, so the caller identifies the row by caseId.
 */
@Composable
fun QuantitySelector(
    quantity: Int,
    productQuantityText: String,
    caseId: Int,
    sheetContent: (Int) -> Unit,
    focusRequester: FocusRequester,
    onValueChange: (Int) -> Unit
) {
    // focusRequester is placed before focusable so the caller's requester attaches to this focus
    // target and can move focus to the row.
    Row(
        modifier =
        Modifier.focusRequester(focusRequester).focusable().clickable(onClick = {
            onValueChange(caseId)
            sheetContent(caseId)
        }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The test tag includes the current quantity, for example "product_qty_value 2", so tests
        // can check the amount shown.
        Text(
            productQuantityText,
            style = FLTheme.typography.bodyLarge,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier =
            Modifier.wrapContentSize()
                .withTestTag("product_qty_value $quantity")
                .padding(start = FLTheme.dimens.spacingM)
        )

        // A decorative dropdown arrow with no content description; the tap handling lives on the
        // enclosing Row.
        Icon(
            PelvaRelIcons.DropdownArrow,
            contentDescription = null,
            tint = FLTheme.colors.iconDefault,
            modifier = Modifier
                .width(FLTheme.dimens.iconSize)
                .size(FLTheme.dimens.iconSize)
                .height(FLTheme.dimens.iconSize)
        )
    }
}

/**
 * An arrival text row with a trailing arrow; it has no click handling of its own and relies on any
 * clickable parent.
 */
@Composable
fun EstimatedDelivery(text: String?) {
    Row(
        modifier = Modifier.padding(top = FLTheme.dimens.spacingXs),
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingXxs, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null text falls back to the generic arrival string. Non-null text is trimmed, so "
        // 3-5 days " becomes "3-5 days", and a blank string becomes empty rather than falling
        // back.
        val deliveryText: String = text?.trim()
            ?: getComposeLocalizedString(R.string.arrival_business_days)
        // weight(1f) keeps the arrow at the end while the note wraps onto up to three lines.
        Text(
            text = deliveryText,
            style = FLTheme.typography.bodyLarge,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            modifier = Modifier.weight(1f).withTestTag("estimated_delivery_time_value")
        )

        Icon(
            PelvaRelIcons.DropdownArrow,
            contentDescription = null,
            tint = FLTheme.colors.iconDefault,
            modifier = Modifier
                .width(FLTheme.dimens.iconSize)
                .padding(FLTheme.dimens.spacingXxxs)
                .size(FLTheme.dimens.iconSize)
                .height(FLTheme.dimens.iconSize)
        )
    }
}

/**
 * Composable function for rendering the fulfilment details of a cart item.
 */
@Composable
fun FulfilmentItem(onFulfilmentItemClicked: (CartItem?) -> Unit, item: CartItem?) {
    // The whole column is clickable and passes the same item, possibly null, back to
    // onFulfilmentItemClicked, even when none of the branches below draws anything.
    Column(
        modifier =
            Modifier.padding(
                    start = FLTheme.dimens.spacingL,
                    end = FLTheme.dimens.spacingS
                )
                .clickable { onFulfilmentItemClicked(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Branch order matters: the two store types are tested before fulfillmentTypes, so they
        // get the store view even if that collection also lists them.
        when {

            // Comparing with a non-null literal smart-casts item to non-null inside this branch,
            // which is why item is used here without safe calls.
            item?.fulfillmentType == "PICKUP_IN_STORE" -> {
                // When the pickup store has no display name, this branch draws nothing.
                if (item.deliveryPointOfService?.displayName != null) {
                    StorePickupOptions(
                        item,
                        !item.selectedSizeValue.isNullOrEmpty()
                    )
                }
            }

            // One StorePickupOptions is emitted for each delivery mode that is selected and has a
            // description. With none of them nothing is shown, and with two, two store blocks
            // appear.
            item?.fulfillmentType == "SHIP_TO_STORE" -> {
                item.deliveryModes.forEach { mode ->
                    val description = mode.description
                    if (mode.selected == true && description != null) {
                        StorePickupOptions(
                            item,
                            !item.selectedSizeValue.isNullOrEmpty(),
                            isShipToStore = true,
                            description
                        )
                    }
                }
            }

            item?.fulfillmentType in fulfillmentTypes -> {
                // The note starts as the generic arrival text and is replaced for each selected
                // mode that has a description, so when several qualify, the last one in
                // deliveryModes wins.
                var deliveryNote =
                    getComposeLocalizedString(R.string.arrival_business_days)
                item?.deliveryModes?.forEach { mode ->
                    val description = mode.description
                    if (mode.selected == true && description != null) {
                        // LocalContext.current is read inside the forEach lambda, which is inline
                        // within the composable, because getLocalizedString needs a Context.
                        val context = LocalContext.current
                        val dynamicNote =
                            getComposeLocalizedString(
                                R.string.arrival_business_day_dynamic,
                                description
                            )
                        // A mode code of "standard" uses the fixed business-days string and
                        // ignores the description; any other code puts the description into the
                        // dynamic arrival string.
                        deliveryNote =
                            if (mode.deliveryModeCode == "standard") getLocalizedString(R.string.business_days, context) else
                                dynamicNote
                    }
                }
                Text(
                    text = getComposeLocalizedString(R.string.estimated_delivery),
                    style = FLTheme.typography.labelLarge,
                    color = FLTheme.colors.textDefault,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.wrapContentSize().withTestTag("estimated_delivery_title")
                )
                // The note passed here is never null, so EstimatedDelivery's fallback is not used
                // and only its trimming applies.
                EstimatedDelivery(deliveryNote)
            }
        }
    }
}

/**
 * Builds a store block for pickup or ship-to-store items from the cart item's delivery point
 * address, then reuses the product page fulfilment components to draw it.
 */
@Composable
fun StorePickupOptions(
    cartItem: CartItem,
    isSizeSelected: Boolean,
    isShipToStore: Boolean = false,
    description: String? = null
) {
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(horizontal = FLTheme.dimens.spacingS)
                .withTestTag("pdp_fulfilment_options"),
        horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingS, Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingS),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = getComposeLocalizedString(R.string.store_pickup),
                    style = FLTheme.typography.labelLarge,
                    color = FLTheme.colorSchemes.palette.textSecondary,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.wrapContentSize().withTestTag("fulfilment_options_title")
                )
            }

            // Each address field falls back to an empty string when the point of service or its
            // address is missing, so the Store can still be constructed.
            val address = cartItem.deliveryPointOfService?.address
            // The address's firstName is used as the store name, both in the Store and in the
            // option UI below.
            val storeName = address?.firstName ?: ""
            // The store is built from the pickup address only; it carries no coordinates.
            val store =
                Store(
                    address?.addressId ?: "",
                    0.0,
                    0.0,
                    storeName,
                    address?.formattedAddress ?: "",
                    address?.phone ?: "",
                    "",
                    "Open",
                    true,
                    true,
                    "",
                    "",
                    isShipToStore,
                    description
                )

            // The option UI gets the same storeName and a status text derived from the store just
            // built. Location services and store editing are both passed as false for this view.
            val fulfillmentOptionUi =
                FulfillmentOptionUi(
                    getComposeLocalizedString(R.string.title_store_pickup),
                    storeName,
                    storeStatusText(store),
                    null,
                    getComposeLocalizedString(R.string.text_select_available_size),
                    isLocationServiceEnabled = false,
                    canEditStore = false,
                    status = null
                )

            // The flags wrapper sets both fromBagScreen and fromBagProductInfo to true, and the
            // same store instance is shared with the detail call below.
            FulfillmentOptionsUi(
                titleFulfillmentOption = fulfillmentOptionUi,
                bagScreenFlagsWrapper =
                    BagScreenFlagsWrapper(fromBagScreen = true, fromBagProductInfo = true),
                store = store
            )

            // isShipToStore picks the detail view. Pickup details also receive the item's size,
            // and isSizeSelected reaches only the ship-to-store view.
            if (isShipToStore) {
                ShipToStoreDetails(store, isSizeSelected)
            } else {
                StorePickupDetails(fulfillmentOptionUi, null, null, store, cartItem.size)
            }
        }
    }
}
