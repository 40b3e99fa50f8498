package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.TryOnRequestsInput

object TryOnRequestsInput_InputAdapter : Adapter<TryOnRequestsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TryOnRequestsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TryOnRequestsInput) {
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("tryOnRequestIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tryOnRequestIds)
  }
}
