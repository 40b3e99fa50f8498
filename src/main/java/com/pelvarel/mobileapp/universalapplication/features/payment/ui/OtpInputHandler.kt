/*
 * Covers three OTP input cases, and owner and handler mean different things per kind: kinds 0 and
 * 1 push a phone or code validation state into a ConfirmYourIdentityViewModel owner, with handler
 * as the Context; other kinds clean a phone string and pass it to a (String) -> Unit handler.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import android.content.Context
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.PhoneNumberValidationError
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.VerificationCodeValidationError
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel

private class OtpInputHandler(
    private val kind: Int,
    private val owner: Any?,
    private val handler: Any?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (owner as ConfirmYourIdentityViewModel).setState(
                    PhoneNumberValidationState(
                        phoneNumberError = value as PhoneNumberValidationError,
                        context = handler as Context
                    )
                )
            }

            1 -> {
                (owner as ConfirmYourIdentityViewModel).setState(
                    VerificationCodeValidationState(
                        verificationCodeError = value as VerificationCodeValidationError,
                        context = handler as Context
                    )
                )
            }

            else -> {
                val phone = value as String
                // Non-digits are stripped before the length check: "(212) 555-0100" becomes
                // "2125550100", ten digits, which passes for a North American user, while "+1 212
                // 555 0100" gives eleven and is dropped unless isNonNorthAmericanUser allows up to
                // 15.
                val numeric = buildString { for (ch in phone) if (ch.isDigit()) append(ch) }
                val maxLen = if ((owner as OtpPhoneNumberScreenParams).isNonNorthAmericanUser) 15 else 10
                if (numeric.length <= maxLen) {
                    (handler as (String) -> Unit).invoke(numeric)
                }
            }
        }
    }
}
