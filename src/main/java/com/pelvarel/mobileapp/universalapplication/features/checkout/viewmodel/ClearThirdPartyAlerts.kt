/*
 * Returns whatever onClearThirdPartyAlerts produces for this state when given true.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

internal fun EstimateDeliveryState.clearThirdPartyAlerts() =
    onClearThirdPartyAlerts(true)
