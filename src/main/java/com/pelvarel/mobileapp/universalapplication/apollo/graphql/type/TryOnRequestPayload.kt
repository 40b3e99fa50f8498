/*
 * Holds a single Apollo object type descriptor named TryOnRequestPayload, built once in the
 * companion object.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

import com.apollographql.apollo.api.ObjectType

public class TryOnRequestPayload() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("TryOnRequestPayload").build()
  }
}
