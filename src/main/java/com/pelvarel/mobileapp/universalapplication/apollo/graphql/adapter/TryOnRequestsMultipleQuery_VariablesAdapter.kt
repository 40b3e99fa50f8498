package com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.TryOnRequestsMultipleQuery
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter.TryOnRequestsInput_InputAdapter

object TryOnRequestsMultipleQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: TryOnRequestsMultipleQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("tryOnRequestInput")
    TryOnRequestsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.tryOnRequestInput)
  }
}
