/*
 * Collects the order-history flow in a new coroutine in the given scope, passing each response to
 * the view model's order-history collector, and returns that Job.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel

import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun Flow<OrderHistoryResponse>.collectLatestOrder(viewModelScope: CoroutineScope, viewModel: SignInViewModel) =
    viewModelScope.launch {
        collect { result ->
            orderHistoryCollector(viewModel)(result)
        }
    }
