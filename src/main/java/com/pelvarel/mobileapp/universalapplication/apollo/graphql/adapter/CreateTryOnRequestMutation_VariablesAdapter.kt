package com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.CreateTryOnRequestMutation
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.adapter.CreateTryOnRequestInput_InputAdapter

object CreateTryOnRequestMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateTryOnRequestMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("createTryOnRequestInput")
    CreateTryOnRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.createTryOnRequestInput)
  }
}
