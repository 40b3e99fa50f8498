/*
 * Card payment details as one kotlinx.serialization data class; expiry month and year are held as
 * strings.
 */
package com.pelvarel.mobileapp.core.data.payment.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when the input omits any field.
 */
@Serializable
data class CardDataDetails(
    val id: String? = null,
    val email: String? = null,
    val customerCoreId: String? = null,
    val cardTypeCode: String? = null,
    val cardNumberLastFour: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val cardHolderName: String? = null,
    val createdDate: String? = null,
    val country: String? = null,
    val defaultPayment: Boolean? = null,
    val cardIcon: Int? = null
)
