/*
 * Holds a nullable eligibility flag for each of six payment methods, decoded with
 * kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * Each flag defaults to null, so a payload that omits a payment method still decodes and leaves
 * that flag null.
 */
@Serializable
data class EligiblePaymentTypes(
    val creditCard: Boolean? = null,
    val giftCard: Boolean? = null,
    val payPal: Boolean? = null,
    val klarna: Boolean? = null,
    val googlePay: Boolean? = null,
    val payBright: Boolean? = null
)
