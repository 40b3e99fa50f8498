/*
 * Captures an optional default shipping and billing address when built, then acts as a suspend
 * state transform: invoking it hands the given estimate delivery state and both addresses to the
 * updateDefaultAddress extension and returns its result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.updateDefaultAddress

/** State reducer that applies the default shipping and billing addresses to the estimate delivery state. */
internal class UpdateDefaultAddressReducer(
  private val defaultShippingAddress: AdditionalAddress?,
  private val defaultBillingAddress: AdditionalAddress?
) : suspend (EstimateDeliveryState) -> EstimateDeliveryState {
  /**
   * Either address may be null and is passed through as is, leaving null handling to
   * updateDefaultAddress.
   */
  override suspend fun invoke(state: EstimateDeliveryState): EstimateDeliveryState =
      state.updateDefaultAddress(defaultShippingAddress, defaultBillingAddress)
}
