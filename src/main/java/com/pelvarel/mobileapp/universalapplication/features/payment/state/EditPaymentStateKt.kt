/*
 * Each helper returns a copy of EditPaymentState with one card field's validation message
 * replaced; passing null clears that message.
 */
@file:JvmName("EditPaymentStateKt")

package com.pelvarel.mobileapp.universalapplication.features.payment.state

internal fun EditPaymentState.withCardNumberErrorMsg(error: String?) = copy(cardNumberErrorMsg = error)

internal fun EditPaymentState.withCardExpiryDateErrorMsg(error: String?) = copy(cardExpiryDateErrorMsg = error)

internal fun EditPaymentState.withCardSecurityPinErrorMsg(error: String?) = copy(cardSecurityPinErrorMsg = error)
