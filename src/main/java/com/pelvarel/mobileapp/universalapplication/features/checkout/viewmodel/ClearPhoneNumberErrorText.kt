/*
 * Clears the phone number error on a pickup person contact state by setting its error text to null
 * and returning the result of setPhoneNumberErrorText.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setPhoneNumberErrorText

internal fun PickupPersonContactState.clearPhoneNumberErrorText() = setPhoneNumberErrorText(null)
