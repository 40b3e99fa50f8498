/*
 * A reducer that keeps an Android Context only to resolve the lastname_number_only_error string.
 * Running it passes that text to setLastErrorText and returns the result, so the last-name field
 * shows that message.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import android.content.Context
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setLastErrorText

/* Sets the localized last-name error text on the contact state */
internal class LastNameNumberOnlyErrorReducer(
        private val context: Context
) : suspend (PickupPersonContactState) -> PickupPersonContactState {
    override suspend fun invoke(state: PickupPersonContactState): PickupPersonContactState {
        // The string is fetched on every call rather than cached, which is why the context must
        // stay usable for the reducer's whole lifetime.
        return state.setLastErrorText(getLocalizedString(R.string.lastname_number_only_error, context))
    }
}
