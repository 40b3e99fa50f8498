/*
 * Shows the view model's toast messages, moves focus to the promo or apply field, and maps the
 * bag's cart response into summary state. The suspending helpers must run inside a coroutine, such
 * as the context's scope.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.RemovePromoCodeBagViewModel
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.mapper.toOrderSummaryUI
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun applyToast(viewModel: RemovePromoCodeBagViewModel, context: Context) {
    viewModel.isLoggedIn()
    // Suspends while the flow keeps emitting; collectLatest cancels handling of an older message
    // when a newer one arrives.
    viewModel.toastMessages
        .collectLatest { message ->
            // 0 is the short toast duration
            context.showToast(
                message,
                0
            )
        }
}

fun requestApplyFocus(uiContext: OrderSummaryUiContext) {
    uiContext.focusRequesterApply.requestFocus()
}

suspend fun delayedRequestPromoFocus(uiContext: OrderSummaryUiContext) {
    delay(500L)
    uiContext.focusRequesterPromo.requestFocus()
}

suspend fun delayedRequestFocus(requester: FocusRequester) {
    delay(500L)
    requester.requestFocus()
}

fun loadOrderSummary(
    params: OrderSummaryParams,
    state: MutableState<OrderSummaryUIObject?>,
    context: Context
) {
    // A null bag state or cart response leaves state unchanged and skips priceChanged.
    params.bagState?.cartResponse?.let { cartResponse ->
        state.value = cartResponse.toOrderSummaryUI(context)
        // Reads the total back from the new summary, so priceChanged fires only when it is
        // non-null.
        state.value?.orderTotalValue?.let { params.priceChanged(it) }
    }
}
