/*
 * Defines a GraphQL query that sends one EcommerceSkusToStoreModePdpsInput and reads back
 * store-mode product detail payloads for e-commerce SKUs. The selection covers product name,
 * gender, color, model number, size availability, prices and image URLs. The Apollo runtime takes
 * document(), name() and id() to build the request and writes the variable through
 * serializeVariables. It then parses the reply with adapter() into the nested data classes, which
 * mirror the selection set: Data, then EcommerceSkusToStoreModePdps, a list of
 * StoreModePdpPayload, and each StoreModeProduct.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.EcommerceSkusToStoreModePDPsWithoutInventoryQuery_ResponseAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.EcommerceSkusToStoreModePDPsWithoutInventoryQuery_VariablesAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.EcommerceSkusToStoreModePdpsInput

data class EcommerceSkusToStoreModePDPsWithoutInventoryQuery(
  val ecommerceSkusToStoreModePdpsInput: EcommerceSkusToStoreModePdpsInput
) : Query<EcommerceSkusToStoreModePDPsWithoutInventoryQuery.Data> {
  /**
   * The ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
   * template. The variable is declared with ! as required, which matches the non-null constructor
   * property.
   */
  override fun document(): String =
      "query ecommerceSkusToStoreModePDPsWithoutInventory(${'$'}ecommerceSkusToStoreModePdpsInput: EcommerceSkusToStoreModePdpsInput!) { ecommerceSkusToStoreModePdps(input: ${'$'}ecommerceSkusToStoreModePdpsInput) { storeModePdpPayloads { ecommerceSku storeModeProduct { name gender color modelNumber sizeAvailability { size storeSkuWithSize } listPrice salePrice salePricePercentDiscount images { fullSizeImageUrl largeImageUrl mediumImageUrl smallImageUrl } } } } }"

  override fun name(): String = "ecommerceSkusToStoreModePDPsWithoutInventory"

  override fun id(): String =
      "2c2045727cf063c7958115b736fe0973f910f78a9c469b76d3769467832baddb"

  override fun adapter(): Adapter<Data> = EcommerceSkusToStoreModePDPsWithoutInventoryQuery_ResponseAdapter.Data.obj()

  /**
   * Delegates to the variables adapter and passes this instance, so the adapter reads
   * ecommerceSkusToStoreModePdpsInput from the query object when writing the variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    EcommerceSkusToStoreModePDPsWithoutInventoryQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Query.type
  ).selections(com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections.EcommerceSkusToStoreModePDPsWithoutInventoryQuerySelections.__root).build()

  data class Data(
    val ecommerceSkusToStoreModePdps: EcommerceSkusToStoreModePdps
  ) : Query.Data

  data class EcommerceSkusToStoreModePdps(
    val storeModePdpPayloads: List<StoreModePdpPayload>
  )

  /**
   * ecommerceSku may be null, but storeModeProduct is non-null, so each parsed payload always
   * carries a product.
   */
  data class StoreModePdpPayload(
    val ecommerceSku: String?,
    val storeModeProduct: StoreModeProduct
  )

  /**
   * listPrice, salePrice and salePricePercentDiscount are nullable Strings rather than numbers, so
   * any arithmetic needs the caller to parse them first. images may be absent, but when present
   * all four URLs are non-null.
   */
  data class StoreModeProduct(
    val name: String,
    val gender: String?,
    val color: String,
    val modelNumber: String?,
    val sizeAvailability: List<SizeAvailability>,
    val listPrice: String?,
    val salePrice: String?,
    val salePricePercentDiscount: String?,
    val images: Images?
  )

  data class SizeAvailability(
    val size: String,
    val storeSkuWithSize: String
  )

  data class Images(
    val fullSizeImageUrl: String,
    val largeImageUrl: String,
    val mediumImageUrl: String,
    val smallImageUrl: String
  )

  class Builder {
  }

  companion object {
  }
}
