/*
 * Serializable set of three badge flags, each defaulting to false when its field is missing.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Badges(
    val isDiscountsExcluded: Boolean = false,

    val isNewProduct: Boolean = false,

    val isSale: Boolean = false
)
