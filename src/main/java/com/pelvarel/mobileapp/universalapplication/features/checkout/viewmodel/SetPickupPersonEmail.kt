/*
 * Sets the pickup person's email on the contact state from the viewmodel package, passing the
 * value on unchanged, null included, and returning the call's result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setPickupPersonEmail

internal fun PickupPersonContactState.setPickupPersonEmail(email: String?) =
        this.setPickupPersonEmail(email)
