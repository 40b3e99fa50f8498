/*
 * Holds a single Apollo object type descriptor named StoreModePdpsPayload, built once in the
 * companion object.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.ObjectType

public class StoreModePdpsPayload() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("StoreModePdpsPayload").build()
  }
}
