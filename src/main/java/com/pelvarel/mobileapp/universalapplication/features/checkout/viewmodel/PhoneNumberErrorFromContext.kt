/*
 * Sets the phone number error text of a pickup person contact state to the localized phone error
 * message.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import android.content.Context
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setPhoneNumberErrorText

/**
 * The message is looked up through the given Context each time, and clearPhoneNumberErrorText
 * reverses this by setting the text back to null.
 */
internal fun PickupPersonContactState.phoneNumberErrorFromContext(context: Context) =
    setPhoneNumberErrorText(getLocalizedString(AppResources.string.phone_error, context))
