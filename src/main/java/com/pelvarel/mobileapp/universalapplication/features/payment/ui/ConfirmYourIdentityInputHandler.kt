/*
 * Wraps a typed text value in a ConfirmYourIdentityAction and hands it to the view model's
 * handleAction; kind 0 means phone number, any other kind the verification code.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import com.pelvarel.mobileapp.universalapplication.features.payment.actions.ConfirmYourIdentityAction
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel

private class ConfirmYourIdentityInputHandler(
    private val model: ConfirmYourIdentityViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A non-String value fails here with a ClassCastException.
        val text = value as String
        when (kind) {
            0 -> model.handleAction(ConfirmYourIdentityAction.UpdatePhoneNumber(text))
            else -> model.handleAction(ConfirmYourIdentityAction.UpdateVerificationCode(text))
        }
    }
}
