/*
 * Defines a GraphQL query that sends one TryOnRequestsInput variable and reads back a list of
 * try-on requests. The id(), document() and name() methods return the companion constants
 * unchanged. Variable writing and response parsing are handed to the generated adapter objects.
 * The nested data classes follow the field nesting of OPERATION_DOCUMENT: Data, then
 * TryOnRequests, then a list of TryOnRequest, each with optional ProductImages.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.TryOnRequestsMultipleQuery_ResponseAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.TryOnRequestsMultipleQuery_VariablesAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections.TryOnRequestsMultipleQuerySelections

@Suppress("unused")
data class TryOnRequestsMultipleQuery(
    val tryOnRequestInput: com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.TryOnRequestsInput
) : Query<TryOnRequestsMultipleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes the whole query instance so the adapter can read tryOnRequestInput, and forwards
    // withDefaultValues as received.
    TryOnRequestsMultipleQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, so the response JSON object is
   * turned into Data.
   */
  override fun adapter(): Adapter<Data> = TryOnRequestsMultipleQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named "data" typed as the schema's Query type and attaches the generated
   * selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Query.type
  )
      .selections(TryOnRequestsMultipleQuerySelections.__root)
      .build()

  data class Data(
    val tryOnRequests: TryOnRequests
  ) : Query.Data

  /**
   * The list sits one level below a field with the same name, so callers reach it as
   * data.tryOnRequests.tryOnRequests, as in the document.
   */
  data class TryOnRequests(
    val tryOnRequests: List<TryOnRequest>
  )

  /**
   * Only productImages is nullable here, and status uses the generated TryOnRequestStatus enum
   * type.
   */
  data class TryOnRequest(
    val tryOnRequestId: String,
    val status: com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.TryOnRequestStatus,
    val formattedSizes: List<String>,
    val productImages: ProductImages?
  )

  data class ProductImages(
    val fullSizeImageUrl: String,
    val largeImageUrl: String,
    val mediumImageUrl: String,
    val smallImageUrl: String
  )

  class Builder

  companion object {
    /**
     * A fixed string: id() returns it for every instance, whatever tryOnRequestInput holds.
     */
    const val OPERATION_ID: String =
        "da2d3df6681ff9bcbb931d05f9ae6c5f1d926597230c4329aa31e719922827d5"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template; the leading spaces keep tokens apart where the pieces are joined.
     */
    const val OPERATION_DOCUMENT: String =
        "query tryOnRequestsMultiple(${'$'}tryOnRequestInput: TryOnRequestsInput!)" +
            " { tryOnRequests(input: ${'$'}tryOnRequestInput) " +
            "{ tryOnRequests { tryOnRequestId status formattedSizes " +
            "productImages { fullSizeImageUrl largeImageUrl mediumImageUrl smallImageUrl } } } }"

    /**
     * Matches the operation name written after "query" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "tryOnRequestsMultiple"
  }
}
