/*
 * Describes one GraphQL mutation for the Apollo client: it sends a CreateTryOnRequestInput and
 * reads back the id of the created try-on request. The client writes the input through
 * serializeVariables, sends the document or its id, and parses the reply with adapter() into Data,
 * whose shape follows the selections named in rootField().
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.CreateTryOnRequestMutation_ResponseAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.adapter.CreateTryOnRequestMutation_VariablesAdapter
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections.CreateTryOnRequestMutationSelections
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.CreateTryOnRequestInput
import java.io.IOException

data class CreateTryOnRequestMutation(
  val createTryOnRequestInput: CreateTryOnRequestInput
) : Mutation<CreateTryOnRequestMutation.Data> {
  /**
   * Fixed identifier of this operation, which the client can send in place of the document text
   * when persisted operations are used.
   */
  override fun id(): String = "d8e1c5373b9f4773c6a93c5d25e10560fdb8ed7d5a929d953b1e0a59da525000"

  override fun name(): String = "CreateTryOnRequest"

  /**
   * The input variable is non-null (CreateTryOnRequestInput!) and only tryOnRequestId is selected,
   * which is why CreateTryOnRequest holds that single field.
   */
  override fun document(): String =
      "mutation CreateTryOnRequest(${'$'}createTryOnRequestInput: CreateTryOnRequestInput!) { createTryOnRequest(input: ${'$'}createTryOnRequestInput) { tryOnRequestId } }"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Mutation.type
  ).selections(CreateTryOnRequestMutationSelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the generated variables adapter, which writes createTryOnRequestInput;
    // withDefaultValues is passed through unchanged.
    CreateTryOnRequestMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      CreateTryOnRequestMutation_ResponseAdapter.Data.obj()

  /**
   * A non-null createTryOnRequest means a parsed reply always carries the request object, and its
   * tryOnRequestId is non-null too.
   */
  data class Data(
    val createTryOnRequest: CreateTryOnRequest
  ) : Mutation.Data

  data class CreateTryOnRequest(
    val tryOnRequestId: String
  )

  class Builder

  companion object
}
