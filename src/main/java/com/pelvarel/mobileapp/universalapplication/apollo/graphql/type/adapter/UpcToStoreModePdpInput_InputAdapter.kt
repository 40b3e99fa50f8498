package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.UpcToStoreModePdpInput

object UpcToStoreModePdpInput_InputAdapter : Adapter<UpcToStoreModePdpInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpcToStoreModePdpInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpcToStoreModePdpInput) {
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("upc")
    StringAdapter.toJson(writer, customScalarAdapters, value.upc)
  }
}
