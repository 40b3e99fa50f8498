/*
 * Produces an add-payment state whose PIN error text is the localized placeholder error string,
 * resolved through the given Context. The clearing counterpart passes null instead.
 */
package com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel

import android.content.Context

import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.withPinErrorText

internal fun AddPaymentState.setPinErrorToPlaceholder(context: Context): AddPaymentState {
    return withPinErrorText(getLocalizedString(AppResources.string.placeholder_error, context))
}
