/*
 * Puts the placeholder_error string into the number error text and returns that state; the string
 * is looked up through getLocalizedString with the held Context on each invoke, not once at
 * construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import android.content.Context
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withNumberErrorText

internal class GiftCardPlaceholderError(
    private val context: Context
) : (AddPaymentState) -> AddPaymentState {
    override fun invoke(state: AddPaymentState): AddPaymentState {
        return state.withNumberErrorText(
            getLocalizedString(AppResources.string.placeholder_error, context)
        )
    }
}
