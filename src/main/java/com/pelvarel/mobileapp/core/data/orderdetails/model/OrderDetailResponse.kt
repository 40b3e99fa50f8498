/*
 * Holds one order's details as decoded by kotlinx.serialization: identity, dates and status,
 * shipping and billing contacts, line items, shipments, and payment data. Every amount is kept as
 * a string, and several come both raw and as a Formatted string.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

/**
 * Every property except payment defaults to null, so absent JSON keys still decode. A missing
 * payment key makes decoding throw a serialization exception, since that property has no default.
 */
@Serializable
class OrderDetailResponse(
    val orderNumber: String? = null,
    val orderDate: String? = null,
    val controllerOrderDate: String? = null,
    val orderStatus: String? = null,
    val shipAddresses: List<Contact>? = null,
    val billContact: Contact? = null,
    val lineItems: List<LineItem>? = null,
    val shipments: List<Shipment>? = null,
    val paymentType: String? = null,
    val netAmount: String? = null,
    val loyaltyCashAmount: String? = null,
    val loyaltyCashAmountFormatted: String? = null,
    val giftCardAmount: String? = null,
    val giftCardAmountFormatted: String? = null,
    val discountAmount: String? = null,
    val couponAmount: String? = null,
    val remainingBalance: String? = null,
    val miscAmount: String? = null,
    val shipAmount: String? = null,
    val netAmountFormatted: String? = null,
    val discountAmountFormatted: String? = null,
    val couponAmountFormatted: String? = null,
    val taxAmountFormatted: String? = null,
    val shipAmountFormatted: String? = null,
    val orderTotalFormatted: String? = null,
    val orderTotal: String? = null,
    val payment: OrderDetailsPayment,
    val currencyInfo: CurrencyInfo? = null,
    val paymentAuth: PaymentAuth? = null
)
