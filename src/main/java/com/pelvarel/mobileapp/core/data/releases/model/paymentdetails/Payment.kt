/*
 * Describes a saved payment card for kotlinx.serialization; each property is nullable and defaults
 * to null, so keys missing from the input decode to null.
 */
package com.pelvarel.mobileapp.core.data.releases.model.paymentdetails

import kotlinx.serialization.Serializable

/**
 * Only the card number's last four digits are held, and the expiry month and year are kept as
 * strings.
 */
@Serializable
data class Payment(
    val cardHolderName: String?=null,
    val cardNumberLastFour: String?=null,
    val cardTypeCode: String?=null,
    val country: String?=null,
    val createdDate: String?=null,
    val customerCoreId: String?=null,
    val defaultPayment: Boolean?=null,
    val email: String?=null,
    val expiryMonth: String?=null,
    val expiryYear: String?=null,
    val id: String?=null
)
