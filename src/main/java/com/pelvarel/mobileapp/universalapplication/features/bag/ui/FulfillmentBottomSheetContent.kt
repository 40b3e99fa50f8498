/*
 * Renders the bag's fulfillment bottom sheet: a scrolling column with a titled header and close
 * icon, the fulfillment options for one cart item, and a footer. It picks the store to show from
 * the cart item's own pickup address and the bag's preferred, pickup and nearest stores, and
 * forces the first option built for that store. Two states are shared with the caller: storeState
 * is cleared on back press and on close, while selectedFulfillment is written by the options UI
 * through BagStateSetter and read back for the forced option and the footer.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.toCartPickUpStore
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.components.FLTextIconParams
import com.pelvarel.mobileapp.core.designsystem.components.FLTextParams
import com.pelvarel.mobileapp.core.designsystem.components.FLText
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.buildFulfillmentOptions
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionsUi
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo
import com.pelvarel.mobileapp.universalapplication.features.pdp.wrapper.StoreInfoWrapper

/**
 * Must run inside a ColumnScope, such as a sheet's content lambda; a null cartItem gives a
 * ProductInfo with null fields and no item store.
 */
@Composable
fun ColumnScope.FulfillmentBottomSheetContent(
    callbacks: FulfillmentOptionsCallBacks,
    storeState: MutableState<FulfillmentOptionUi?>,
    bagState: UpdatedBagState,
    cartItem: CartItem?,
    selectedFulfillment: MutableState<FulfillmentOptionUi?>,
) {
    // Back press only clears storeState and, unlike the close icon, does not call
    // onDismissClicked; the handler is rebuilt only when callbacks changes.
    BackHandler(
        onBack = remember(callbacks) {
            {
                storeState.value = null
            }
        },
    )

    // Fills the sheet and scrolls vertically, so long option lists stay reachable.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.colorScheme.palette.surface, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FLText(
            text = getComposeLocalizedString(R.string.delivery_options_title),
            modifier = Modifier
                .background(FLTheme.colorScheme.palette.headerBackground, RectangleShape)
                .padding(FLTheme.dimens.headerPadding),
            style = FLTheme.typography.title,
            textParams = FLTextParams(
                textColor = FLTheme.colorScheme.palette.textPrimary,
                textAlign = TextAlign.Center,
                contentDescription = getComposeLocalizedString(R.string.delivery_options_title),
            ),
            trailingIcon = FLTextIconParams(
                modifier = Modifier
                    .size(FLTheme.dimens.iconSize)
                    .clickable(
                        onClick = remember(bagState, callbacks) {
                            // The close icon clears the store and closes the sheet. It is rebuilt
                            // only when bagState or callbacks change.
                            {
                                storeState.value = null
                                callbacks.onDismissClicked()
                            }
                        },
                    ),
                painterResource = painterResource(R.drawable.ic_clear),
                tintColor = FLTheme.colorScheme.palette.iconPrimary,
                contentDescription = getComposeLocalizedString(R.string.close),
                iconSpacing = FLTheme.dimens.iconPadding,
            ),
        )

        // Non-null only when the cart item has a delivery point of service with an address, which
        // is converted together with the item into a pickup store.
        val store =
            cartItem?.deliveryPointOfService?.address?.let { address ->
                address.toCartPickUpStore(cartItem)
            }

        // Without a pickup store on the cart item, fall back through the bag's stores
        val selectedStore =
            if (store == null) {
                // Example: with no preferred store but a pickup store, the pickup store wins; if
                // all three are null, selectedStore is null.
                bagState.preferredStore ?: bagState.pickupStore ?: bagState.nearestStore
            } else {
                // A bag-level preferred store still overrides the cart item's own store.
                bagState.preferredStore ?: store
            }

        // cartPickUpStoreSelected comes from the item's own store even when a preferred store is
        // shown; the option the user picks is written into selectedFulfillment by a setter
        // remembered once for this call site.
        FulfillmentOptionsUi(
            missingStoreAction = callbacks.onEditStoreClicked,
            productInfo = ProductInfo(
                cartItem?.sku,
                cartItem?.cartItemId,
                cartItem?.size,
                null,
            ),
            forcedOption = if (selectedStore != null) {
                // Precondition: buildFulfillmentOptions must return at least one option for a
                // non-null store, since first() throws on an empty list.
                buildFulfillmentOptions(selectedStore).first().fulfillmentOption
            } else {
                // With no store at all, the user's earlier choice is forced instead, or null if
                // nothing was chosen yet.
                selectedFulfillment.value?.fulfillmentOption
            },
            storeInfoWrapper = StoreInfoWrapper(
                storeInfo = selectedStore,
                cartPickUpStoreSelected = store?.selected,
            ),
            isFromBag = true,
            collectStoreAction = remember { BagStateSetter(selectedFulfillment) },
        )

        // Reading selectedFulfillment.value here makes this content recompose when a new option is
        // collected, so the footer sees the latest choice.
        FulfillmentFooter(callbacks, cartItem, bagState, ui = selectedFulfillment.value)
    }
}
