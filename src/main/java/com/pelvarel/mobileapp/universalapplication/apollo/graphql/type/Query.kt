/*
 * Describes the root Query object type for Apollo and four argument definitions, all created once
 * in the companion object.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Query() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Query").build()

    /**
     * All four argument definitions carry the same GraphQL name input, so only the property they
     * are stored in tells them apart; each property name pairs the argument with one query field.
     */
    public val __ecommerceSkusToStoreModePdps_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    public val __upcToStoreModePdp_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    public val __tryOnRequests_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()

    public val __storeConfigurations_input: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("input")
        .build()
  }
}
