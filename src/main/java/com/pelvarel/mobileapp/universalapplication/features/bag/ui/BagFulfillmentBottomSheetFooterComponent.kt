/*
 * Shows a bottom sheet footer whose confirm button, once tapped, sends one edit-cart request that
 * moves the cart item to the fulfillment option chosen in the sheet. The click only sets a
 * remembered flag. The request is built on the recomposition that follows: the option title is
 * mapped to a fulfillment mode, and a location id is picked from the bag state's stores. The
 * request then goes to onConfirmClicked, withStoreForType is called for PICKUP with null, and the
 * flag is cleared. The secondary button does nothing.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.core.designsystem.components.BottomSheetFooter
import com.pelvarel.mobileapp.core.designsystem.components.BottomSheetFooterButtonInfo
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.bag.StoreType
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withStoreForType
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi

@Composable
fun FulfillmentFooter(
    backs: FulfillmentOptionsCallBacks,
    item: CartItem?,
    bagState: UpdatedBagState,
    ui: FulfillmentOptionUi?
) {
    // The flag is true only between a confirm tap and the end of the next recomposition, so each
    // tap sends exactly one request.
    var isSavedData by remember { mutableStateOf(false) }
    BottomSheetFooter(
        BottomSheetFooterButtonInfo(
            primaryButtonText = getComposeLocalizedString(R.string.confirm),
            onPrimaryButtonClicked = remember {
                {
                    isSavedData = true
                    Unit
                }
            },
            onSecondaryButtonClicked = remember { {} },
        )
    )
    // Once confirmed, the item is moved to the chosen fulfillment option
    if (isSavedData) {
        val context = LocalContext.current
        // The title is compared with the strings for the current locale; a null ui or any other
        // title gives UNKNOWN.
        val optionTitle = when (ui?.title) {
            getLocalizedString(com.pelvarel.mobileapp.universalapplication.R.string.title_ship_to_me, context = context) -> {
                FulfillmentOption.SHIP.toString()
            }
            getLocalizedString(com.pelvarel.mobileapp.universalapplication.R.string.title_store_pickup, context = context) -> {
                FulfillmentOption.PICK.toString()
            }
            else -> {
                FulfillmentOption.UNKNOWN.toString()
            }
        }
        backs.onConfirmClicked?.invoke(
            EditCartBagRequest(
                cartItemId = item?.cartItemId,
                fulfillmentMode = optionTitle,
                productQuantity = item?.quantity.toString(),
                productType = item?.itemType,
                size = item?.size,
                sizeGroup = item?.selectedSizeGroup,
                sku = item?.sku,
                locationId = if (optionTitle == FulfillmentOption.PICK.toString()) {
                    // Pickup store id comes first. If it is null and preferredStore exists, that
                    // store's id is used even if it is null; only when preferredStore is null does
                    // ui.storeId apply. Example: pickupStore null, preferredStore id "12" gives
                    // "12".
                    with(bagState) {
                        val savePickupStore = pickupStore?.storeId
                        val savePreferredStore = preferredStore?.storeId
                        savePickupStore
                            ?: if (preferredStore != null) savePreferredStore else ui?.storeId
                    }
                } else {
                    // For SHIP or UNKNOWN, the preferred store id is used, falling back to the
                    // pickup store id; ui.storeId is never consulted.
                    with(bagState) {
                        val savePreferredStore = preferredStore?.storeId
                        val savePickupStore = pickupStore?.storeId
                        savePreferredStore
                            ?: savePickupStore
                    }
                }
            )
        )
        with(bagState) {
            // This runs after the request is built, so the pickup store id has already been read.
            withStoreForType(StoreType.PICKUP, null)
        }
        // Resetting here triggers one more recomposition, in which this block is skipped.
        isSavedData = false
    }
}
