/*
 * Wraps a single optional Products group, which is null when the key is absent from decoded data.
 */
package com.pelvarel.mobileapp.core.domain.shop.model.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class SearchResults(
    val products: Products? = null
)
