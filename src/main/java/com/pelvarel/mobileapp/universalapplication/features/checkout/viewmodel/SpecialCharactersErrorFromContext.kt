/*
 * Sets the first-name error text of a pickup person contact state to the localized
 * special-characters error message.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import android.content.Context
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setFirstErrorText

/**
 * lastErrorFromContext uses the same resource for the last-name field, and clearFirstErrorText
 * resets what this sets by writing null.
 */
internal fun PickupPersonContactState.specialCharactersErrorFromContext(context: Context) =
        setFirstErrorText(getLocalizedString(AppResources.string.special_characters_only_error, context))
