/*
 * Holds a store ID and a list of try-on request IDs as one input value.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

data class TryOnRequestsInput(
  val storeId: String,
  val tryOnRequestIds: List<String>
) {
  class Builder internal constructor()
}
