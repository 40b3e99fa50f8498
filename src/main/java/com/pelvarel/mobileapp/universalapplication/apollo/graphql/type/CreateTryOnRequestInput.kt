package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

/**
 * Input for creating a try-on request. Equality and hashCode both use all four fields, so equal
 * inputs always hash alike.
 */
class CreateTryOnRequestInput(
  /**
   * Store Id of the store the request is being created at.
   */
  public val storeId: String,
  /**
   * Name of the customer being assisted.
   */
  public val customerName: String,
  /**
   * Store SKUs together with their sizes.
   */
  public val storeSkusWithSize: List<String>,
  /**
   * Location they are in the store.
   */
  public val inStoreCustomerLocation: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateTryOnRequestInput) return false
    if (storeId != other.storeId) return false
    if (customerName != other.customerName) return false
    // Lists compare element by element in order, so the same SKUs reordered make unequal inputs.
    if (storeSkusWithSize != other.storeSkusWithSize) return false
    if (inStoreCustomerLocation != other.inStoreCustomerLocation) return false

    return true
  }

  override fun hashCode(): Int {
    var result = storeId.hashCode()
    result = 31 * result + customerName.hashCode()
    result = 31 * result + storeSkusWithSize.hashCode()
    result = 31 * result + inStoreCustomerLocation.hashCode()
    return result
  }

  override fun toString(): String = "CreateTryOnRequestInput(storeId=$storeId, customerName=$customerName, storeSkusWithSize=$storeSkusWithSize, inStoreCustomerLocation=$inStoreCustomerLocation)"

  /**
   * Builder for [CreateTryOnRequestInput].
   */
  public class Builder
}
