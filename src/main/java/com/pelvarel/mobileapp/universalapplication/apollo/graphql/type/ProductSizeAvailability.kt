/*
 * Holds a single Apollo object type descriptor named ProductSizeAvailability, built once in the
 * companion object.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.ObjectType

public class ProductSizeAvailability() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ProductSizeAvailability").build()
  }
}
