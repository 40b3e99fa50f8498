/*
 * Serializable arguments holding an optional OTP and a release flag defaulting to false.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data class AddCreditCardArgs(val otp: String?, val isRelease: Boolean = false)
