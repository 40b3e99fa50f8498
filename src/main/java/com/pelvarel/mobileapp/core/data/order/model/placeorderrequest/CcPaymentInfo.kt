/*
 * Holds a card payment entry for a place-order request, serialized with kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderrequest

import kotlinx.serialization.Serializable

/**
 * Only defaultPayment lacks a default, so decoding fails if it is missing; every other field may
 * be absent.
 */
@Serializable
data class CcPaymentInfo(
    val encryptedCardNumber: String? = null,
    val defaultPayment: Boolean,
    val encryptedSecurityCode: String? = null,
    val encryptedExpiryYear: String? = null,
    val paymentId: String? = null,
    val encryptedExpiryMonth: String? = null,
    val processType: String? = null,
    val returnUrl: String? = null,
    val paymentPayLoad: String? = null,
    val savePayment: Boolean? = null
)
