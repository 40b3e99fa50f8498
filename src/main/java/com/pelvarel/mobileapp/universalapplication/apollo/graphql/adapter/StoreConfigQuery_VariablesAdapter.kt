package com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.StoreConfigQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter.StoreConfigurationInput_InputAdapter

object StoreConfigQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: StoreConfigQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("storeConfigInput")
    StoreConfigurationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.storeConfigInput)
  }
}
