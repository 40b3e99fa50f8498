/*
 * Puts a localized "number only" error message on the first-name error text of a pickup person
 * contact state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import android.content.Context
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.setFirstErrorText

/**
 * The string comes from app resources through the given Context on every call, and the result is
 * whatever setFirstErrorText returns; clearFirstErrorText undoes it.
 */
internal fun PickupPersonContactState.firstNameNumberOnlyErrorFromContext(context: Context) =
        setFirstErrorText(getLocalizedString(AppResources.string.firstname_number_only_error, context))
