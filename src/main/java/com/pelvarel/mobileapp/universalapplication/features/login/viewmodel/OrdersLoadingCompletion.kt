package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import com.pelvarel.mobileapp.universalapplication.features.login.state.withSignInSuccess
import kotlinx.coroutines.flow.FlowCollector

/** Outbound: order-history fetch finished. */
internal fun ordersLoadingCompletion(viewModel: SignInViewModel): suspend FlowCollector<OrderHistoryResponse>.(Throwable?) -> Unit = { _ ->
    viewModel.setState { withSignInSuccess(false) }
}
