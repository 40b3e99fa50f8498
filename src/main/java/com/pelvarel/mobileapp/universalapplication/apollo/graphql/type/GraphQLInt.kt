/*
 * Maps the GraphQL scalar named Int to the Kotlin class name kotlin.Int through an Apollo scalar
 * descriptor.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLInt() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Int",
      "kotlin.Int"
    )
  }
}
