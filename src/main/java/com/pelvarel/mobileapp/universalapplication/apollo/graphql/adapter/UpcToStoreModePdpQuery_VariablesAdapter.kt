package com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.UpcToStoreModePdpQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter.UpcToStoreModePdpInput_InputAdapter

object UpcToStoreModePdpQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: UpcToStoreModePdpQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("upcInput")
    UpcToStoreModePdpInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.upcInput)
  }
}
