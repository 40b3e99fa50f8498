package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents price information for a product
 */
@Serializable
data class VariantPrice(
    val discountPercent: Double? = null,
    @SerialName("fmt_list_price_s")
    val fmtListPriceS: String? = null,
    @SerialName("fmt_sale_price_s")
    val fmtSalePriceS: String? = null,
    val formattedListPrice: String? = null,
    val formattedSalePrice: String? = null,
    val listPrice: Double? = null,
    val salePrice: Double? = null,
    val topSalesAmount: Double? = null
)
