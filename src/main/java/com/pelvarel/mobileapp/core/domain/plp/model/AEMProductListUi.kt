/*
 * Wraps a list of AEMProductsUi items in one holder object.
 */
package com.pelvarel.mobileapp.core.domain.plp.model

data class AEMProductListUi(
    val aemProduct: List<AEMProductsUi>
)
