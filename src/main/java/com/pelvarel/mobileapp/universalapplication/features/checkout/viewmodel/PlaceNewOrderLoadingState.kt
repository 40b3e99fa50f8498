/*
 * Builds a state from onLoading() and then sets isConfirmingOrder to false on the result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.isConfirmingOrder

internal suspend fun EstimateDeliveryState.placeNewOrderLoadingState() = this.onLoading().isConfirmingOrder(false)
