/*
 * Maps the GraphQL ID scalar to kotlin.String, so IDs are carried as text rather than numbers.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class GraphQLID() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      "ID",
      "kotlin.String"
    )
  }
}
