/*
 * Describes the response shape of the createTryOnRequest mutation as a tree of compiled fields.
 * There is one root field whose input argument is bound to an operation variable, and beneath it
 * only the new request's non-null id string is selected.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.CreateTryOnRequestPayload
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.GraphQLString
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Mutation

// Selection set for the createTryOnRequest mutation.
public object CreateTryOnRequestMutationSelections {
  /**
   * This is the child selection of the root field. It is declared above __root because object
   * properties initialize top to bottom, so a later declaration would not yet be set when __root
   * is built.
   */
  private val createTryOnRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tryOnRequestId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The variable name must match the name the operation declares, because the argument value is
   * looked up by that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createTryOnRequest",
      type = CreateTryOnRequestPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createTryOnRequest_input)
      .value(CompiledVariable("createTryOnRequestInput"))
      .build()
    ))
    .selections(createTryOnRequest)
    .build()
  )
}
