/*
 * Gathers the handlers for entering pickup-person details into one value; nothing here makes
 * callers run onValidateInputs before savePickupPersonInfo.
 */
package com.pelvarel.mobileapp.core.data.storepickup.callback

import com.pelvarel.mobileapp.core.data.storepickup.model.PickupContactRequestBody

/**
 * Data-class equality compares the lambda references, so instances built from fresh lambdas are
 * never equal.
 */
data class AddPersonInfoCallback(
    val setFirstName: (String) -> Unit,
    val setLastName: (String) -> Unit,
    val setEmail: (String) -> Unit,
    val setPhoneNumber: (String) -> Unit,
    val navigateBack: () -> Unit,
    val onValidateInputs: () -> Boolean,
    val savePickupPersonInfo: (PickupContactRequestBody) -> Unit
)
