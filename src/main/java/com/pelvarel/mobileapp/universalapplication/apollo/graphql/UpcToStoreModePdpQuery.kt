/*
 * Defines a GraphQL query that sends one UpcToStoreModePdpInput variable and reads back store-mode
 * product data. The id(), document() and name() methods return the companion constants.
 * serializeVariables and adapter() pass the variable writing and the response parsing to generated
 * adapter objects. The data classes nest as Data, then UpcToStoreModePdp, then StoreModeProduct.
 * StoreModeProduct holds a SizeAvailability list and optional Images, in the same order as the
 * fields in OPERATION_DOCUMENT.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.UpcToStoreModePdpQuery_ResponseAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.UpcToStoreModePdpQuery_VariablesAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections.UpcToStoreModePdpQuerySelections
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.UpcToStoreModePdpInput

@Suppress("unused")
data class UpcToStoreModePdpQuery(
    val upcInput: UpcToStoreModePdpInput
) : Query<UpcToStoreModePdpQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands over this instance so the adapter can read upcInput, and passes withDefaultValues
    // through unchanged.
    UpcToStoreModePdpQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Wraps the generated Data adapter with obj() so the response object is parsed into Data.
   */
  override fun adapter(): Adapter<Data> = UpcToStoreModePdpQuery_ResponseAdapter.Data.obj()

  /**
   * Root field "data" of the schema Query type, carrying the generated selection tree for this
   * operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Query.type
  )
      .selections(UpcToStoreModePdpQuerySelections.__root)
      .build()

  data class Data(
    val upcToStoreModePdp: UpcToStoreModePdp
  ) : Query.Data

  /**
   * ecommerceSku may be null, while storeModeProduct is always present in a parsed Data.
   */
  data class UpcToStoreModePdp(
    val ecommerceSku: String?,
    val storeModeProduct: StoreModeProduct
  )

  /**
   * The three price fields are Strings rather than numbers, and each of them, gender, modelNumber
   * and images may be null.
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

  /**
   * Every entry pairs a size label with an availability flag and a SKU string, and none of the
   * three fields is nullable.
   */
  data class SizeAvailability(
    val size: String,
    val inventoryAvailable: Boolean,
    val storeSkuWithSize: String
  )

  data class Images(
    val fullSizeImageUrl: String,
    val largeImageUrl: String,
    val mediumImageUrl: String,
    val smallImageUrl: String
  )

  class Builder

  companion object {
    /**
     * Returned as-is by id() and does not depend on upcInput.
     */
    const val OPERATION_ID: String =
        "8ba69a0ee5e388e7f5f17d35ca7b6b335672da0c68a4dc7c850f83e32f70ae67"

    /**
     * The pieces are joined with +, and each piece after the first starts with a space so that ")"
     * and "{" and the field names stay separate; ${'$'} yields a literal $ for the variable.
     */
    const val OPERATION_DOCUMENT: String =
        "query upcToStoreModePdp(${'$'}upcInput: UpcToStoreModePdpInput!) { upcToStoreModePdp(input: ${'$'}upcInput)"+
            " { ecommerceSku storeModeProduct { name gender color modelNumber sizeAvailability "+
            "{ size inventoryAvailable storeSkuWithSize } listPrice salePrice salePricePercentDiscount images { fullSizeImageUrl largeImageUrl mediumImageUrl smallImageUrl } } } }"

    /**
     * Same as the operation name after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "upcToStoreModePdp"
  }
}
