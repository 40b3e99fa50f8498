/*
 * Maps the GraphQL Float scalar to kotlin.Double, so GraphQL floats are held as 64-bit doubles.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLFloat() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "Float",
      "kotlin.Double"
    )
  }
}
