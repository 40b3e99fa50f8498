/*
 * Describes a GraphQL query for the Apollo client that takes an EcommerceSkusToStoreModePdpsInput
 * and returns, per payload, the store-mode product's availability for each size. Variables go out
 * through the generated variables adapter, and the reply is parsed by adapter() into nested data
 * classes that mirror the selection set in document() level by level, from Data through
 * EcommerceSkusToStoreModePdps, StoreModePdpPayload and StoreModeProduct down to SizeAvailability.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.EcommerceSkusToStoreModePDPsWithInventoryQuery_ResponseAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.EcommerceSkusToStoreModePDPsWithInventoryQuery_VariablesAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections.EcommerceSkusToStoreModePDPsWithInventoryQuerySelections
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.EcommerceSkusToStoreModePdpsInput
import java.io.IOException

data class EcommerceSkusToStoreModePDPsWithInventoryQuery(
  val ecommerceSkusToStoreModePdpsInput: EcommerceSkusToStoreModePdpsInput
) : Query<EcommerceSkusToStoreModePDPsWithInventoryQuery.Data> {
  /**
   * Fixed operation identifier, usable instead of the document text for persisted operations.
   */
  override fun id(): String = "a0787c459c6470a45231fe786dba2e56c196ed3a33e1dfb375ecc48130fb28d2"

  override fun name(): String = "ecommerceSkusToStoreModePDPsWithInventory"

  override fun document(): String =
      "query ecommerceSkusToStoreModePDPsWithInventory(${'$'}ecommerceSkusToStoreModePdpsInput: EcommerceSkusToStoreModePdpsInput!) { ecommerceSkusToStoreModePdps(input: ${'$'}ecommerceSkusToStoreModePdpsInput) { storeModePdpPayloads { ecommerceSku storeModeProduct { sizeAvailability { size inventoryAvailable storeSkuWithSize } } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Query.type
  ).selections(EcommerceSkusToStoreModePDPsWithInventoryQuerySelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    EcommerceSkusToStoreModePDPsWithInventoryQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      EcommerceSkusToStoreModePDPsWithInventoryQuery_ResponseAdapter.Data.obj()

  data class Data(
    val ecommerceSkusToStoreModePdps: EcommerceSkusToStoreModePdps
  ) : Query.Data

  /**
   * Both the list and its elements are non-null.
   */
  data class EcommerceSkusToStoreModePdps(
    val storeModePdpPayloads: List<StoreModePdpPayload>
  )

  /**
   * ecommerceSku is the only nullable field in the whole response, so a payload can arrive without
   * a SKU while its storeModeProduct is still always present.
   */
  data class StoreModePdpPayload(
    val ecommerceSku: String?,
    val storeModeProduct: StoreModeProduct
  )

  data class StoreModeProduct(
    val sizeAvailability: List<SizeAvailability>
  )

  /**
   * One entry per size in sizeAvailability; all three fields are non-null, so every entry carries
   * a size, an availability flag and a store SKU.
   */
  data class SizeAvailability(
    val size: String,
    val inventoryAvailable: Boolean,
    val storeSkuWithSize: String
  )

  class Builder

  companion object
}
