package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.material3.rememberModalBottomSheetState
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

@Composable
fun ItemSwitchBottomSheet(
    item: CartItem?,
    isVisible: Boolean,
    updatedBagState: UpdatedBagState,
    backs: FulfillmentOptionsCallBacks
) {
    // When hidden, nothing is composed and the nearest-store callback is not called.
    if (!isVisible) {
        return
    }
    var scrollToBottom by remember { mutableStateOf(false) }
    var goToPage by remember { mutableStateOf<String?>(null) }
    // A missing item or missing fields are passed on as empty strings.
    val sku = item?.sku ?: ""
    val cartItemId = item?.cartItemId ?: ""
    val size = item?.size ?: ""
    // Runs on every composition while the sheet is visible.
    backs.setNearestStoreInfoCallBack(sku, cartItemId, size)
    // On dismiss, sets the scroll flag, passes null for PREFERRED, then invokes the back callback,
    // in that order.
    CommonBottomSheet(onDismissRequest = remember(updatedBagState, backs) {
        {
            scrollToBottom = true
            updatedBagState.withStoreForType(StoreType.PREFERRED, null)
            backs.onBackPressed?.invoke()
        }
    }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        FulfillmentBottomSheetContent(
            backs = backs,
            clickScrollUp = scrollToBottom,
            updatedBagState = updatedBagState,
            item = item,
            updatePageNavigation = goToPage
        )
    }
}
