/*
 * Asks the bag view model to save the current cart item for later; on each successful result it
 * refreshes the total item count, shows the given message, and reloads the cart and the
 * saved-for-later list.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import kotlinx.coroutines.flow.collectLatest

private fun handlePayResult(
    isSuccess: Boolean,
    mainViewModel: MainViewModel,
    context: Context,
    message: String,
    bagViewModel: BagViewModel
) {
    // A false result does nothing, so a failure shows no toast and triggers no reload.
    if (isSuccess) {
        mainViewModel.getTotalItemCount()
        context.showToast(message, 0)
        bagViewModel.loadUpdatedCart()
        bagViewModel.loadSavedForLaterItems()
    }
}

internal suspend fun saveCartItemForLater(
    cartItemState: MutableState<CartItem?>,
    bagViewModel: BagViewModel,
    mainViewModel: MainViewModel,
    context: Context,
    message: String,
) {
    // With no item or no item id, nothing is requested; otherwise collectLatest suspends the
    // caller until the result flow completes.
    cartItemState.value?.cartItemId?.let { id ->
        bagViewModel.saveItemForLater(id).collectLatest { result ->
            handlePayResult(result, mainViewModel, context, message, bagViewModel)
        }
    }
}
