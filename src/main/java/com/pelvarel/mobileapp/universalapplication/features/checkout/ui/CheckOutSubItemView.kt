/*
 * Builds the scrolling body of the checkout screen from an EstimateDeliveryState. The bag response
 * is split into gift card, ship-to-me and store pickup item lists. Each non-empty list adds one
 * lazy-list section, and a spacer and the payment and general information block always follow.
 * Inside the sections, user actions reach CheckoutCallback (clearing validation errors, adding
 * payment, resetting the pickup person error) and screen changes reach CheckoutNavigationCallback.
 * Two modifier helpers give the container look. Which other lists are empty decides each section's
 * corner rounding and whether it ends with a divider.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PickupPersonInfo
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.PickupPersonInfoArgs
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.ValidationResult
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.PersonContactDetails
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.mapper.toPaymentTaxCalculationUI

/**
 * A file used to construct check out sub item view:
 * Pick up store, ship to me, Payment & Gift card, payment details, general information
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun CheckOutSubItemView(
    estimateDeliveryState: EstimateDeliveryState,
    checkoutCallback: CheckoutCallback,
    checkoutNavCallback: CheckoutNavigationCallback,
    uiConfig: CheckOutUIConfig,
    sheetContent: (BottomSheetContent) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null response, null cart items or no item with fulfillment type "ELECTRONIC" gives an
    // empty list here, and the gift card section is then left out.
    val giftCardsList = getGiftCardList(estimateDeliveryState.updateBagResponse)
    // The helper's result is destructured by position: the first list is the pickup-in-store list
    // and the second is the ship-to-me list. Swapping them would render each group under the wrong
    // section.
    val (pickupInStoreList, shipToMelist) = getFulfillmentLists(estimateDeliveryState.updateBagResponse)

    LazyColumn(modifier = modifier) {
        // The receiving LazyListScope is passed explicitly so the non-composable builder can
        // register items. Each item's content is composed lazily when it scrolls into view, not
        // during this call.
        checkOutSubItemView(
            giftCardsList,
            shipToMelist,
            pickupInStoreList,
            estimateDeliveryState,
            checkoutCallback,
            checkoutNavCallback,
            uiConfig,
            sheetContent,
            this
        )
    }
}

/**
 * The checkout sections as lazy-list items: gift cards, ship to me, pick up in store (each only
 * when it has items), then the payment and general information block.
 */
fun checkOutSubItemView(
    giftCardsList: List<CartItem>,
    shipToMelist: List<CartItem>,
    pickupInStoreList: List<CartItem>,
    estimateDeliveryState: EstimateDeliveryState,
    checkoutCallback: CheckoutCallback,
    checkoutNavCallback: CheckoutNavigationCallback,
    uiConfig: CheckOutUIConfig,
    sheetContent: (BottomSheetContent) -> Unit,
    scope: LazyListScope,
) = with(scope) {
    // The gift section counts as split screen only when both other lists are empty. That gives it
    // rounded container corners and no trailing divider, because nothing follows it.
    if (giftCardsList.isNotEmpty()) {
        item {
            GiftPart(
                giftCardsList, estimateDeliveryState,
                pickupInStoreList.isEmpty() && shipToMelist.isEmpty()
            )
        }
    }
    // Passing pickupInStoreList.isEmpty() means a divider closes the ship-to-me section only when
    // a pickup section comes after it. The container itself is always built with the non-split
    // style.
    if (shipToMelist.isNotEmpty()) {
        item {
            ShipToMePart(
                shipToMelist, estimateDeliveryState,
                pickupInStoreList.isEmpty(), checkoutCallback, checkoutNavCallback, uiConfig.isMessageVisible
            )
        }
    }
    // Pickup is the last optional section, so it takes no split-screen flag. Dividers between its
    // store groups are handled inside SetSameStorePickUpUI.
    if (pickupInStoreList.isNotEmpty()) {
        item {
            PickUpStorePart(pickupInStoreList, estimateDeliveryState, checkoutNavCallback, checkoutCallback)
        }
    }
    // The spacer and the general information item are added even when all three lists are empty,
    // so payment entry stays reachable with an empty bag response.
    item {
        Spacer(modifier = Modifier.padding(top = FLTheme.dimens.defaultPadding))
    }
    item {
        GeneralInformationPart(
            estimateDeliveryState, checkoutCallback, checkoutNavCallback, uiConfig.appUrls,
            sheetContent, uiConfig.isEMEAUser
        )
    }
}

@Suppress(
    "LongParameterList"
)
@Composable
fun GeneralInformationPart(
    estimateDeliveryState: EstimateDeliveryState,
    checkoutCallback: CheckoutCallback,
    checkoutNavCallback: CheckoutNavigationCallback,
    appUrls: AppUrls,
    sheetContent: (BottomSheetContent) -> Unit,
    isEMEAUser: Boolean,
) {
    // getContainerForList rounds only the top-end corner, unlike the single-list sections, which
    // round the bottom end in split screen.
    Column(
        modifier = getContainerForList(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The payment error is cleared through onValidateFields before onAddPaymentClicked is
        // called. The flow therefore starts without a stale payment error showing.
        PaymentSection(
            estimateDeliveryState.paymentMethods,
            onAddPaymentMethodClicked = {
                checkoutCallback.onValidateFields(ValidationResult(removePaymentError = true))
                checkoutCallback.onAddPaymentClicked()
            },
            response = estimateDeliveryState.updateBagResponse,
            errorMessage = estimateDeliveryState.paymentErrorMessage,
        )
        BillingAddressView(
            estimateDeliveryState.updateBagResponse,
            checkoutNavCallback,
            hasSavedShippingAddress = estimateDeliveryState.isUserLoggedIn,
            addressError = estimateDeliveryState.showBillingAddressError
        ) {
            // The billing view's trailing lambda clears the billing-address error, not the payment
            // error.
            checkoutCallback.onValidateFields(ValidationResult(removeBillingAddressError = true))
        }
        CheckoutPromoCodeView(checkoutCallback, sheetContent = sheetContent)
        // FLX cash is offered only to logged-in users. The promo code view just above is shown to
        // everyone.
        if (estimateDeliveryState.isUserLoggedIn) {
            CheckoutFlxCashView(checkoutCallback, sheetContent = sheetContent)
        }
        // This is a null-safe mapping: with no bag response the tax calculation screen receives a
        // null order summary rather than an empty one.
        val appliedPromoCodes = when (val response = estimateDeliveryState.updateBagResponse) {
            null -> null
            else -> response.toPaymentTaxCalculationUI()
        }
        // Here isEstimate follows login state, isTaxIncluded follows isEMEAUser, and isReadOnly
        // follows shouldShowVatMessaging. A change to any of these flags moves the matching
        // behaviour of the summary.
        PaymentTaxCalculationScreen(
            orderSummary = appliedPromoCodes,
            isEstimate = estimateDeliveryState.isUserLoggedIn,
            address = estimateDeliveryState.updateBagResponse?.shippingAddress,
            checkoutNavCallback = checkoutNavCallback,
            appUrls = appUrls,
            isTaxIncluded = isEMEAUser,
            isReadOnly = estimateDeliveryState.shouldShowVatMessaging
        )
    }
}

@Composable
fun GiftPart(
    giftCardList: List<CartItem>,
    estimateDeliveryState: EstimateDeliveryState,
    isSplitScreen: Boolean,
) {
    // With isSplitScreen true the gift section gets the fully padded, bottom-end rounded
    // container. Otherwise it gets only the background and horizontal padding.
    Column(
        modifier = getContainerForSingleList(isSplitScreen),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getComposeLocalizedString(R.string.digital_gift_card),
            modifier = Modifier
                .padding(bottom = FLTheme.dimens.defaultPadding)
                .testTag("digital_gift_card_section")
                .hideFromAccessibility(),
            color = FLTheme.palette.headerText,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.sectionHeader
        )

        // The list position is passed as index, so the first gift card gets 0. Each card takes the
        // same productImageUrl from the state, and isGiftCard is set only in this section.
        giftCardList.forEachIndexed { index, item ->
            CardProduct(
                item = item,
                productImageUrl = estimateDeliveryState.productImageUrl,
                index = index,
                showVat = estimateDeliveryState.shouldShowVatMessaging,
                isGiftCard = true
            )
        }
        // A divider follows the gift cards only when another section is rendered below them. For
        // example, one gift card plus one ship-to-me item is not split screen, so the divider
        // appears.
        if (!isSplitScreen) {
            Spacer(modifier = Modifier.padding(top = FLTheme.dimens.defaultPadding))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider(modifier = Modifier.fillMaxWidth(), color = FLTheme.palette.divider)
                Spacer(modifier = Modifier.padding(top = FLTheme.dimens.defaultPadding))
            }
        }
    }
}

/**
 * A function to use pick up when cart items have different pick up stores.
 */
@Composable
fun PickUpStorePart(
    pickUpStoreList: List<CartItem>,
    estimateDeliveryState: EstimateDeliveryState,
    checkoutNavCallback: CheckoutNavigationCallback,
    checkoutCallback: CheckoutCallback
) {
    // Always built with the non-split container style, so this section gets no rounded corners or
    // vertical container padding.
    Column(
        modifier = getContainerForSingleList(false),
        horizontalAlignment = Alignment.Start
    ) {
        val imgURL = estimateDeliveryState.productImageUrl
        SetSameStorePickUpUI(pickUpStoreList, imgURL, estimateDeliveryState, checkoutNavCallback, checkoutCallback)
    }
}

@Composable
private fun SetSameStorePickUpUI(
    pickupList: List<CartItem>,
    imgURL: String?,
    state: EstimateDeliveryState,
    checkoutNavCallback: CheckoutNavigationCallback,
    callback: CheckoutCallback
) {
    // Items are grouped by pickup store name and fulfillment type
    val storeMap = pickupList.groupBy {
        // A missing deliveryPointOfService gives a null name. Such items still form a valid group
        // key, one per fulfillment type.
        Pair(it.deliveryPointOfService?.name, it.fulfillmentType)
    }
    // Counts the store groups already rendered. The divider check below compares this count with
    // the number of groups.
    var index = 0
    // Every group repeats the full block: header, its items, the last item's address, pickup
    // person details, and a divider unless it is the final group.
    storeMap.map { entry ->
        index += 1
        Text(
            text = getComposeLocalizedString(R.string.store_pickup),
            modifier = Modifier
                .padding(bottom = FLTheme.dimens.defaultPadding)
                .withTestTag("store_pickup_header")
                .hideFromAccessibility(),
            color = FLTheme.palette.headerText,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.sectionHeader
        )
        // This lambda's index shadows the outer group counter and counts items within the current
        // group only.
        entry.value.onEachIndexed { index, cartItem ->
            StorePickupCardView(cartItem, imgURL.orEmpty(), state.shouldShowVatMessaging)
            Spacer(modifier = Modifier.size(FLTheme.dimens.defaultPadding))
            // Only the group's last item shows an AddressSection, so a store address appears once
            // per group, after all of its items.
            if (index == entry.value.lastIndex) {
                AddressSection(
                    cartItem
                )
            }
        }
        // Navigating to the pickup person editor also resets the pickup person error, so returning
        // to checkout does not show the old error.
        PersonContactDetails(
            estimateDeliveryState = state,
            updateBagResponse = state.updateBagResponse,
            navigateToPersonEditInfoScreen = { response, isSelected ->
                checkoutNavCallback.navigateToAddPersonDetails(
                    PickupPersonInfoArgs(PickupPersonInfo(response, isSelected))
                )
                callback.resetPickupPersonError()
            }
        )
        Spacer(modifier = Modifier.size(FLTheme.dimens.defaultPadding))
        // Draws the divider after every group except the last. With three groups the counter reads
        // 1 and 2 for the first two groups, which get dividers, and 3 for the last, which matches
        // storeMap.size and gets none.
        if (index != storeMap.size) {
            Spacer(modifier = Modifier.padding(top = FLTheme.dimens.defaultPadding))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider(modifier = Modifier.fillMaxWidth(), color = FLTheme.palette.divider)
                Spacer(modifier = Modifier.padding(top = FLTheme.dimens.defaultPadding))
            }
        }
    }
}

@Composable
fun ShipToMePart(
    shipToMeList: List<CartItem>,
    estimateDeliveryState: EstimateDeliveryState,
    isSplitScreen: Boolean,
    checkoutCallback: CheckoutCallback,
    checkoutNavCallback: CheckoutNavigationCallback,
    isMessageVisible: Boolean
) {
    Column(
        modifier = getContainerForSingleList(false),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getComposeLocalizedString(R.string.ship_to_me),
            modifier = Modifier
                .padding(bottom = FLTheme.dimens.defaultPadding)
                .hideFromAccessibility(),
            color = FLTheme.palette.headerText,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.sectionHeader
        )

        // Ship-to-me cards are indexed from 0 within this section alone, independent of the gift
        // card indices.
        shipToMeList.forEachIndexed { index, item ->
            CardProduct(
                item = item,
                productImageUrl = estimateDeliveryState.productImageUrl,
                index = index,
                showVat = estimateDeliveryState.shouldShowVatMessaging
            )
        }
        // isShippingInNAStore is fed from login state. The trailing lambda clears only the
        // shipping address error.
        ShippingAddressView(
            response = estimateDeliveryState.updateBagResponse,
            checkoutCallback = checkoutNavCallback,
            isShippingInNAStore = estimateDeliveryState.isUserLoggedIn,
            showShippingAddressError = estimateDeliveryState.showShippingAddressError
        ) {
            checkoutCallback.onValidateFields(ValidationResult(removeShippingAddressError = true))
        }

        // Delivery estimates are shown only once the bag response carries a shipping address. A
        // null response also skips them.
        if (estimateDeliveryState.updateBagResponse?.shippingAddress != null) {
            EstimatedDeliveryView(estimateDeliveryState.updateBagResponse, checkoutCallback, isMessageVisible)
        }

        // isSplitScreen here controls only this trailing divider, which is drawn when the pickup
        // section follows.
        if (!isSplitScreen) {
            Spacer(modifier = Modifier.padding(top = FLTheme.dimens.defaultPadding))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider(modifier = Modifier.fillMaxWidth(), color = FLTheme.palette.divider)
                Spacer(modifier = Modifier.padding(top = FLTheme.dimens.defaultPadding))
            }
        }
    }
}

@Composable
fun getContainerForList(): Modifier {
    // The clip comes before background, so the grey fill takes the rounded top-end corner even
    // though the background shape is rectangular. Padding comes last, so it sits inside the filled
    // area.
    return Modifier
        .fillMaxWidth()
        .wrapContentHeight(Alignment.Top)
        .clip(
            RoundedCornerShape(
                topEnd = FLTheme.dimens.cornerRadiusLarge
            )
        )
        .background(
            FLTheme.palette.containerBackground,
            shape = RectangleShape
        )
        .padding(FLTheme.dimens.defaultPadding)
}

@Composable
fun getContainerForSingleList(isSplitScreen: Boolean): Modifier {
    // Split-screen containers round only the bottom-end corner, using the large radius when
    // LocalColorSchemes reports isOMEnabledStore and the small radius otherwise.
    return if (isSplitScreen) {
        val roundedBorderForSplitScreenList =
            if (LocalColorSchemes.current.isOMEnabledStore()) {
                RoundedCornerShape(
                    bottomEnd = FLTheme.dimens.cornerRadiusLarge
                )
            } else {
                RoundedCornerShape(bottomEnd = FLTheme.dimens.cornerRadiusSmall)
            }
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .clip(roundedBorderForSplitScreenList)
            .background(
                FLTheme.palette.containerBackground,
                shape = RectangleShape
            )
            .padding(FLTheme.dimens.defaultPadding)
    } else Modifier.background(FLTheme.palette.containerBackground)
        .padding(horizontal = FLTheme.dimens.defaultPadding)
}

fun getGiftCardList(updateBagResponse: UpdateBagResponse?): List<CartItem> {
    // The match on "ELECTRONIC" is an exact, case-sensitive comparison. Items with any other or a
    // null fulfillment type are excluded, and a null response or null cartItems yields an empty
    // list.
    return updateBagResponse?.cartItems?.filter { it.fulfillmentType == "ELECTRONIC" } ?: emptyList()
}
