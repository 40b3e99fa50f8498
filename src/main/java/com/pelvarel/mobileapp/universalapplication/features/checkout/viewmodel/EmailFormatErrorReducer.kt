/*
 * A reducer that keeps an Android Context only to look up the email_format string resource. Each
 * invocation puts that text into the state's email error and returns the state produced by
 * setEmailErrorText.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import android.content.Context
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setEmailErrorText

/* Sets the localized email format error text on the contact state */
internal class EmailFormatErrorReducer(
        private val context: Context
) : suspend (PickupPersonContactState) -> PickupPersonContactState {
    override suspend fun invoke(state: PickupPersonContactState): PickupPersonContactState {
        // The lookup runs on every invocation, not once at construction, so the context is held
        // for as long as the reducer lives.
        return state.setEmailErrorText(getLocalizedString(R.string.email_format, context))
    }
}
