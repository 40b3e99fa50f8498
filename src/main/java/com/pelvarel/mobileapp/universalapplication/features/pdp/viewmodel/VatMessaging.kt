/*
 * Decides whether the product screen shows VAT messaging for a country.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.common.utils.isEuCountry
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

/**
 * The flag is true only when isEuCountry accepts the code, and every other field is copied over.
 */
internal fun ProductDetailsState.withVatMessaging(countryCode: String) =
    copy(shouldShowVatMessaging = isEuCountry(countryCode))
