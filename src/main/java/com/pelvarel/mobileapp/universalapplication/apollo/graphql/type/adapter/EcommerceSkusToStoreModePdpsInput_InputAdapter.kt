package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.EcommerceSkusToStoreModePdpsInput

object EcommerceSkusToStoreModePdpsInput_InputAdapter : Adapter<EcommerceSkusToStoreModePdpsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EcommerceSkusToStoreModePdpsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EcommerceSkusToStoreModePdpsInput) {
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("ecommerceSkus")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ecommerceSkus)
  }
}
