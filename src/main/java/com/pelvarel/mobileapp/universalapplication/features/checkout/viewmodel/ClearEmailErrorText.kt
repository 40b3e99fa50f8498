/*
 * Clears the email error on a pickup person contact state by setting its error text to null and
 * returning whatever setEmailErrorText returns.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setEmailErrorText

internal fun PickupPersonContactState.clearEmailErrorText() = setEmailErrorText(null)
