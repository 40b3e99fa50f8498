/*
 * Wraps one store id as a GraphQL input value, with equality, hashing and text output based only
 * on that id.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

class StoreConfigurationInput(
  /**
   * Store Id to query the store configuration for.
   */
  public val storeId: String,
) {
  /**
   * Two instances with the same storeId compare equal, and hashCode returns storeId's hash, so
   * they also hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StoreConfigurationInput) return false
    if (storeId != other.storeId) return false

    return true
  }

  override fun hashCode(): Int = storeId.hashCode()

  override fun toString(): String = "StoreConfigurationInput(storeId=$storeId)"

  /**
   * Builder for [StoreConfigurationInput].
   */
  public class Builder
}
