/*
 * Holds a single Apollo object type descriptor named StoreModeProduct, built once in the companion
 * object.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.ObjectType

public class StoreModeProduct() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("StoreModeProduct").build()
  }
}
