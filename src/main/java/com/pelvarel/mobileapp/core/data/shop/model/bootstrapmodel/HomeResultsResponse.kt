/*
 * Wraps the products section of home results; a missing products key decodes to null.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import kotlinx.serialization.Serializable

@Serializable
data class HomeResultsResponse(
    val products: ProductsResponse? = null,
)
