/*
 * Builds a suspend state transform that sets shouldShowVatMessaging to isEuCountry(region); copy
 * keeps every other field.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState

internal fun vatMessagingUpdate(
    region: String,
): suspend (UpdatedBagState) -> UpdatedBagState =
    { state -> state.copy(shouldShowVatMessaging = isEuCountry(region)) }
