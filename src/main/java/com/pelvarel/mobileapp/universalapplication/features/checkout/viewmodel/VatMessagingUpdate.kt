/*
 * Sets the VAT messaging flag from the country string: shouldShowVatMessaging receives the result
 * of isEuCountry(currentCountry).
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.shouldShowVatMessaging

fun EstimateDeliveryState.vatMessagingUpdate(currentCountry: String) =
    shouldShowVatMessaging(isEuCountry(currentCountry))
