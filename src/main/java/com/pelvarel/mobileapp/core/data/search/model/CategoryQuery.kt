/*
 * Serializable holder of three optional strings that each default to null, so decoding input that
 * omits a key leaves that property null.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoryQuery(
    val searchParams: String? = null,
    val query: String? = null,
    val sort: String? = null
)
