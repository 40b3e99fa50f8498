/*
 * Wraps BagViewModel actions as named one-argument function objects, so the bag screen can hand
 * view model work to composables without inline lambdas. Each class holds only the view model and
 * forwards its argument to one or more view model calls or fields. The fulfillment and edit
 * callbacks also write showFulfillmentSheet and clear the place-order error, so opening and
 * submitting the sheet share that state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.fetchPreferredStore
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.getUserRegion
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.onSetPlaceOrderError
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.sendAnalyticsData
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.showAlert
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.updateOnLoading
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo

class BagViewModelCallback(
    private val viewModel: BagViewModel,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        // The returned result is what the DisposableEffect runs when it leaves composition, so
        // disposal is decided entirely by the view model.
        return viewModel.BagScreenOnDispose()
    }
}

class BagTabAnalyticsCallback(
    private val viewModel: BagViewModel,
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Tab 0 is the bag, any other tab is save for later
        val pageName = if (it == 0) "cart" else "Cart: Save For Later"
        // Example: tab 1 sends page "Cart: Save For Later" with section "save for later", while
        // tab 0 sends "cart" and "my bag".
        val section = if (it == 0) "my bag" else "save for later"
        viewModel.sendAnalyticsData(pageName, section)
    }
}

class FulfillmentSelectionCallback(
    private val viewModel: BagViewModel,
) : Function1<CartItem, Unit> {
    override fun invoke(it: CartItem) {
        // Prepares the sheet for this item: looks up the preferred store for its sku, cart item id
        // and size, opens the sheet, clears any earlier place-order error and records the item as
        // selected.
        viewModel.fetchPreferredStore(ProductInfo(it.sku, it.cartItemId, it.size, null))
        viewModel.showFulfillmentSheet.value = true
        viewModel.onSetPlaceOrderError(null)
        viewModel.selectedCartItem.value = it
    }
}

class EditCartCallback(
    private val viewModel: BagViewModel,
) : Function1<EditCartBagRequest, Unit> {
    override fun invoke(it: EditCartBagRequest) {
        viewModel.showFulfillmentSheet.value = false
        viewModel.onSetPlaceOrderError(null)
        val productQuantity = it.productQuantity
        // A null productQuantity is sent as quantity 0; otherwise its toInt() value is sent, with
        // null as the third argument.
        viewModel.updateCartItem(it, productQuantity?.toInt() ?: 0, null)
    }
}

class LoadingDismissCallback(
    private val viewModel: BagViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Turns loading off whether true or false is passed.
        viewModel.updateOnLoading(false)
    }
}

class FailureCallback(
    private val viewModel: BagViewModel,
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        viewModel.showAlert(it)
    }
}

class SavedItemAddToBagCallback(
    private val viewModel: BagViewModel,
) : Function1<SavedItems, Unit> {
    override fun invoke(it: SavedItems) {
        // Moves a saved item back into the bag, tagging the call "SFL", passing the item itself
        // and the region read at the moment of the call.
        viewModel.addToBagHandler(it.sku, it.size, "SFL", it, viewModel.getUserRegion())
    }
}
