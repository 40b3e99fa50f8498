/*
 * Clears the first-name error on a pickup person contact state by setting its error text to null
 * and returning the result of setFirstErrorText.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setFirstErrorText

internal fun PickupPersonContactState.clearFirstErrorText() = setFirstErrorText(null)
