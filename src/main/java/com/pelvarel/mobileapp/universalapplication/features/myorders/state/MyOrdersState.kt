/*
 * Immutable snapshot of the My Orders screen: loading and error flags, failures, the raw history
 * response and its display rows.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import com.pelvarel.mobileapp.core.statemanager.state.AppState
import com.pelvarel.mobileapp.universalapplication.features.myorders.OrderHistoryItem

/**
 * isLoading, isError and fullScreenFailure have no defaults, so each construction must supply
 * them.
 */
data class MyOrdersState(
    val isLoading: Boolean,
    val isError: Boolean,
    val failure: Failure? = null,
    val fullScreenFailure: Failure?,
    val isNetworkError: Boolean = false,
    val orderHistoryResponse: OrderHistoryResponse? = null,
    val orderHistory: List<OrderHistoryItem>? = null
) : AppState
