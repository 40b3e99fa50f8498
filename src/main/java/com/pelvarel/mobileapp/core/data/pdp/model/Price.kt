/*
 * Carries a product's price data through kotlinx.serialization; every field defaults to null, so
 * keys missing from the input decode as null.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

/**
 * Raw amounts and their formatted strings are separate fields, and nothing here derives one from
 * the other.
 */
@Serializable
data class Price (

  val currencyIso              : String? = null,
  val listPrice                : Double? = null,
  val salePrice                : Double? = null,
  val formattedListPrice       : String? = null,
  val formattedSalePrice       : String? = null,
  val formattedLowestPrice     : String? = null,
  val lowestDayLookback        : Int?    = null,
  val lowestPrice              : Double? = null,
  val percentOffLowestPrice    : Int?    = null

)
