/*
 * Pairs a store ID with a UPC string as one input value.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

data class UpcToStoreModePdpInput(
  val storeId: String,
  val upc: String
) {
  class Builder internal constructor()
}
