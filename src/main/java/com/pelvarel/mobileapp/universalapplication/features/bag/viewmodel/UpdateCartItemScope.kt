/*
 * Starts an edit-cart request. The repository's flow is wrapped so that loading turns on at start,
 * errors go to VerifyCartErrorHandler and loading turns off on completion. The flow is then
 * collected in a new coroutine of the receiver scope.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem
import com.pelvarel.mobileapp.core.data.bag.model.editcart.EditCartBagRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun CoroutineScope.UpdateCartItemScope(
    quantity: Int,
    cartItem: CartItem?,
    request: EditCartBagRequest,
    viewModel: BagViewModel,
) {
    viewModel.bagRepository
        .editCart(editCartBagRequest = request)
        .onStart {
            VerifyCartSetLoading(viewModel)
        }
        .catch { e ->
            VerifyCartErrorHandler(e, request, viewModel, quantity)
        }
        .onCompletion {
            VerifyCartCompletion(viewModel)
        }
        .also {
            // The function returns without waiting; onStart, catch and onCompletion run only
            // during this collection.
            launch {
                UpdateCartItemFlowCollector(it, viewModel, request, quantity, cartItem)
            }
        }
}
