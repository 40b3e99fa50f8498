/*
 * Builds the state for a gift-payment response by switching loading off first and then storing the
 * bag update response on it.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withLoading
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withUpdateResponse

internal fun giftPaymentResponseState(
    state: AddPaymentState,
    response: UpdateBagResponse?
) = state
    .withLoading(false)
    .withUpdateResponse(response)
