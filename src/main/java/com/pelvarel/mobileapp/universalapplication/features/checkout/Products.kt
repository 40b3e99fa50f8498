/*
 * Describes a product entry for checkout (brand, pricing, quantity, delivery and pickup details)
 * as a serializable data class whose properties are all nullable and default to null.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

import kotlinx.serialization.Serializable

/**
 * Since every property has a default, the generated serializer treats each key as optional when
 * decoding, leaving any absent key as null.
 */
@Serializable
data class Products (
  val brand: String? = null,
  val categories: List<Categories?>? = null,
  val deliveryCode: String? = null,
  val deliveryMode: DeliveryMode? = null,
  val discount: Double? = null,
  val fulfillment: Fulfillment? = null,
  val name: String? = null,
  val price: Double? = null,
  val priceData: PriceData? = null,
  val productInfo: ProductInfo? = null,
  val quantity: Int? = null,
  val shippingMethod: String? = null,
  val sku: String? = null,
  val pickupStoreId: String? = null,
  val pickupLocationName: String? = null
)
