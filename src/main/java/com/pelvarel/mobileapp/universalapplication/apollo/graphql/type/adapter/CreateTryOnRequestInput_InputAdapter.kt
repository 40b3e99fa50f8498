/*
 * Writes a CreateTryOnRequestInput to a JsonWriter as named fields for a GraphQL request, and
 * refuses to read one back.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.CreateTryOnRequestInput

object CreateTryOnRequestInput_InputAdapter : Adapter<CreateTryOnRequestInput> {
  /**
   * Input types are only ever sent, so any attempt to parse one from a response throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateTryOnRequestInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateTryOnRequestInput
  ) {
    // Each field name is written just before its value, in a fixed order; no object is opened
    // here, so the caller must already have one open on the writer.
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("customerName")
    StringAdapter.toJson(writer, customScalarAdapters, value.customerName)
    writer.name("storeSkusWithSize")
    // storeSkusWithSize is a list, so the list form of StringAdapter writes it as a JSON array of
    // strings.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.storeSkusWithSize)
    writer.name("inStoreCustomerLocation")
    StringAdapter.toJson(writer, customScalarAdapters, value.inStoreCustomerLocation)
  }
}
