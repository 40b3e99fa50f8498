/*
 * Serializable bag error body; each field defaults to null, so missing keys still decode.
 */
package com.pelvarel.mobileapp.core.data.bag.model

import kotlinx.serialization.Serializable

@Serializable
data class BagError(
    val reason: String? = null,
    val code: Int? = null,
    val details: String? = null,
    val type: String? = null,
    val message: String? = null
)
