/*
 * Maps the GraphQL scalar named String to the Kotlin class name kotlin.String through an Apollo
 * descriptor.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLString() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "String",
      "kotlin.String"
    )
  }
}
