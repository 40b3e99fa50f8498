/*
 * Holds serializable navigation arguments: a required phone number, two flags defaulting to false,
 * and optional payment details that need a custom nav type.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.navigation

import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.serializableType
import kotlinx.serialization.Serializable
import kotlin.reflect.typeOf

@Serializable
data class OtpPhoneNumberScreenNavArgs(
    val isRelease: Boolean = false,
    val phoneNumber: String,
    val isPhoneVerification: Boolean = false,
    val paymentDataResponse: PaymentDetailsResponse? = null
) {
    companion object {
        /**
         * Registers a nav type that allows null for the payment details, which type-safe
         * navigation needs for a custom class argument.
         */
        val typeMap = mapOf(
            typeOf<PaymentDetailsResponse?>() to serializableType<PaymentDetailsResponse?>(isNullableAllowed = true)
        )
    }
}
