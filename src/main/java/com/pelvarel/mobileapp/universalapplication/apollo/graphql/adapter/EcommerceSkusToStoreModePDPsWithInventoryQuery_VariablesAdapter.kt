package com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.EcommerceSkusToStoreModePDPsWithInventoryQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter.EcommerceSkusToStoreModePdpsInput_InputAdapter

object EcommerceSkusToStoreModePDPsWithInventoryQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: EcommerceSkusToStoreModePDPsWithInventoryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("ecommerceSkusToStoreModePdpsInput")
    EcommerceSkusToStoreModePdpsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.ecommerceSkusToStoreModePdpsInput)
  }
}
