/*
 * Groups the checkout's PayPal-related event handlers into one value that is passed around as a
 * unit.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

import com.pelvarel.mobileapp.core.data.bag.model.CartTotalPrice
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse

/**
 * Every lambda except updateBagResponse defaults to a no-op, so callers must supply that one and
 * may leave out the rest.
 */
data class PaypalCallback(
    val clearSelectedPayment: () -> Unit = {},
    val updatePaypalEmail: (String?) -> Unit = {},
    val updatePaypalCancelled: (Boolean) -> Unit = {},
    val updatePaypalState: (Boolean) -> Unit = {},
    val updateLoadingState: (Boolean) -> Unit = {},
    val onProceedPayment: (CartTotalPrice) -> Unit = {},
    val onDismissErrorDialog: () -> Unit = {},
    val updateBagResponse: (UpdateBagResponse) -> Unit
)
