/*
 * Shows a modal fulfillment-switch sheet for one cart item, and only while isVisible is true. It
 * keeps two remembered state holders, the store and the selected fulfillment. It shares them and
 * the bag state with FulfillmentBottomSheetContent, and asks the callbacks for the nearest store
 * info for the item.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.designsystem.components.CommonBottomSheet
import com.pelvarel.mobileapp.universalapplication.features.bag.StoreType
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withStoreForType
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemSwitchBottomSheet(
    item: CartItem?,
    isVisible: Boolean,
    updatedBagState: UpdatedBagState,
    backs: FulfillmentOptionsCallBacks
) {
    if (!isVisible) {
        // Returning early removes the remembered states from composition, so reopening the sheet
        // starts with both set to null.
        return
    }
    val storeState = remember { mutableStateOf<FulfillmentOptionUi?>(null) }
    val selectedFulfillment = remember { mutableStateOf<FulfillmentOptionUi?>(null) }
    // A missing item or field becomes an empty string, so a null item still keys the effect below
    // with "".
    val sku = item?.sku ?: ""
    val cartItemId = item?.cartItemId ?: ""
    val size = item?.size ?: ""
    // Runs once for each item the sheet opens with.
    LaunchedEffect(cartItemId) { backs.setNearestStoreInfoCallBack(sku, cartItemId, size) }
    // On dismiss, clears the store, passes null for PREFERRED, then invokes the dismiss callback,
    // in that order.
    CommonBottomSheet(onDismissRequest = remember(updatedBagState, backs) {
        {
            storeState.value = null
            updatedBagState.withStoreForType(StoreType.PREFERRED, null)
            backs.onDismissClicked()
        }
    }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        FulfillmentBottomSheetContent(
            callbacks = backs,
            storeState = storeState,
            bagState = updatedBagState,
            cartItem = item,
            selectedFulfillment = selectedFulfillment
        )
    }
}
