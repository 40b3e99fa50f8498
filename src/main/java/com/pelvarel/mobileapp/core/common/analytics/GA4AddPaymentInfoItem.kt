/*
 * One add-payment-info line item; brand, category and variant default to null when omitted.
 */
package com.pelvarel.mobileapp.core.common.analytics

data class GA4AddPaymentInfoItem(
    val itemId: String,
    val itemName: String,
    val price: Double?,
    val quantity: Int,
    val itemBrand: String? = null,
    val itemCategory: String? = null,
    val itemVariant: String? = null,
)
