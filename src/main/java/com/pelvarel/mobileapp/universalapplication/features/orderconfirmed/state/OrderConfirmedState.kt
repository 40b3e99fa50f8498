/*
 * Holds the order-confirmed feature's state as an AppState, with a loading flag that starts false.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.state

import com.pelvarel.mobileapp.core.statemanager.state.AppState

data class OrderConfirmedState(
    val isLoadingState: Boolean = false
) : AppState
