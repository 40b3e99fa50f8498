/*
 * Forwards to onLoading on the same state and returns its result unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

internal fun EstimateDeliveryState.loadingState() = onLoading()
