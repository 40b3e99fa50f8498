/*
 * Lists the actions a phone-identity confirmation flow can dispatch: setting or changing the phone
 * number, entering a code, sending a one-time password and verifying it.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.actions

sealed interface ConfirmYourIdentityAction {
    data class InitiateVerifyPhoneNumber(val phoneNumber: String?) : ConfirmYourIdentityAction
    data class ChangeVerifyMobileNumber(val phoneNumber: String?) : ConfirmYourIdentityAction
    data class SetOriginalMobileNumber(val phoneNumber: String?) : ConfirmYourIdentityAction
    data class UpdatePhoneNumber(val phoneNumber: String?) : ConfirmYourIdentityAction
    data class UpdateVerificationCode(val verificationCode: String?) : ConfirmYourIdentityAction
    data class SendOtp(val phoneNumber: String?) : ConfirmYourIdentityAction
    /**
     * Only the two verification actions require a non-null verificationSid, while every phone
     * number and code may be null.
     */
    data class VerifyPhoneNumberAndOtpVerification(val verificationSid: String) : ConfirmYourIdentityAction
    data class ChangePhoneNumberAndOtpVerification(val phoneNumber: String?, val verificationSid: String) : ConfirmYourIdentityAction
}
