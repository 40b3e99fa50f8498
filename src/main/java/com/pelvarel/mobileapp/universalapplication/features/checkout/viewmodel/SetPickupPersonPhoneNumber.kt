/*
 * Sets the pickup person's phone number on the contact state from the viewmodel package, passing
 * the value on unchanged, null included, and returning whatever that call returns.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setPickupPersonPhoneNumber

internal fun PickupPersonContactState.setPickupPersonPhoneNumber(phoneNumber: String?) =
        this.setPickupPersonPhoneNumber(phoneNumber)
