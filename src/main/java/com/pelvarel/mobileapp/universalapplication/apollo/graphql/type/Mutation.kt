/*
 * Describes the root Mutation object type for Apollo and one argument definition, both created
 * once in the companion object.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Mutation() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Mutation").build()

    /**
     * The argument is named input; only the property name ties it to createTryOnRequest.
     */
    public val __createTryOnRequest_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()
  }
}
