/*
 * Maps the GraphQL scalar named Boolean to the Kotlin class name kotlin.Boolean through an Apollo
 * scalar descriptor.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLBoolean() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Boolean",
      "kotlin.Boolean"
    )
  }
}
