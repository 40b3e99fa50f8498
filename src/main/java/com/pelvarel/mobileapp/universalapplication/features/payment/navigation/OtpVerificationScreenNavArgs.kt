/*
 * Holds the route arguments for the OTP verification screen, plus the custom navigation type that
 * lets a nullable payment-details object travel with them. The object moves as JSON: it is stored
 * as a plain string in a Bundle, and it is also URI-encoded when placed in a route string.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@Serializable
data class OtpVerificationScreenNavArgs(
    val isRelease: Boolean = false,
    val phoneNumber: String,
    val verificationSid: String? = null,
    val isChangePhoneNumber: Boolean = false,
    val isPhoneVerification: Boolean = false,
    val paymentDataResponse: PaymentDetailsResponse? = null
) {
    companion object {
        /**
         * Pass this map as the typeMap wherever this class is used as a route; the other fields
         * are Boolean and String.
         */
        val navTypes: Map<KType, NavType<*>> = mapOf(
            typeOf<PaymentDetailsResponse?>() to object :
                NavType<PaymentDetailsResponse?>(isNullableAllowed = true) {

                override fun get(bundle: Bundle, key: String): PaymentDetailsResponse? {
                    // A missing key yields null without attempting to decode.
                    return bundle.getString(key)?.let { Json.decodeFromString<PaymentDetailsResponse?>(it) }
                }

                override fun parseValue(value: String): PaymentDetailsResponse? {
                    return Json.decodeFromString<PaymentDetailsResponse?>(Uri.decode(value))
                }

                override fun put(
                    bundle: Bundle,
                    key: String,
                    value: PaymentDetailsResponse?
                ) {
                    bundle.putString(key, Json.encodeToString(value))
                }

                override fun serializeAsValue(value: PaymentDetailsResponse?): String {
                    // URI encoding keeps JSON quotes and braces from breaking the route, and
                    // parseValue undoes it before decoding.
                    return Uri.encode(Json.encodeToString(value))
                }
            }
        )
    }
}
