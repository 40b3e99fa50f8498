/*
 * Puts the localized special-characters error message on the last-name error text of a pickup
 * person contact state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import android.content.Context
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setLastErrorText

/**
 * specialCharactersErrorFromContext uses the same resource for the first-name field; here the
 * string is looked up through the passed Context on each call.
 */
internal fun PickupPersonContactState.lastErrorFromContext(context: Context) =
        setLastErrorText(getLocalizedString(AppResources.string.special_characters_only_error, context))
