/*
 * Clears the last-name error on a pickup person contact state by setting its error text to null
 * and returning the result of setLastErrorText.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setLastErrorText

internal fun PickupPersonContactState.clearLastErrorText() = setLastErrorText(null)
