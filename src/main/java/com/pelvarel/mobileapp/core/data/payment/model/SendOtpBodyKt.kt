/*
 * Shared JSON key names and the action value for OTP requests.
 */
@file:JvmName("SendOtpBodyKt")

package com.pelvarel.mobileapp.core.data.payment.model

const val ACTION_TYPE = "actionType"

const val MOBILE_NUMBER = "mobileNumber"

const val ACTION_TYPE_VALUE = "add_payment"
