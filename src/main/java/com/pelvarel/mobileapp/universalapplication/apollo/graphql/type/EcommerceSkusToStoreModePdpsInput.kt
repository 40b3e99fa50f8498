package com.pelvarel.mobileapp.universalapplication.apollo.graphql.type

/**
 * Input pairing one store with ecommerce SKUs. Equality and hashCode cover both fields.
 */
class EcommerceSkusToStoreModePdpsInput(
  /**
   * Store Id to query for PDPs.
   */
  public val storeId: String,
  /**
   * The ecommerce SKUs for which relative store-mode data will be returned.
   */
  public val ecommerceSkus: List<String>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EcommerceSkusToStoreModePdpsInput) return false
    if (storeId != other.storeId) return false
    // Order counts: the same SKUs listed differently give unequal inputs.
    if (ecommerceSkus != other.ecommerceSkus) return false

    return true
  }

  override fun hashCode(): Int {
    var result = storeId.hashCode()
    result = 31 * result + ecommerceSkus.hashCode()
    return result
  }

  override fun toString(): String = "EcommerceSkusToStoreModePdpsInput(storeId=$storeId, ecommerceSkus=$ecommerceSkus)"

  /**
   * Builder for [EcommerceSkusToStoreModePdpsInput].
   */
  public class Builder
}
