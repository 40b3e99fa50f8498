/*
 * Serializable holder for two optional strings, each decoding to null when its key is missing from
 * the input.
 */
package com.pelvarel.mobileapp.core.data.search.model

import kotlinx.serialization.Serializable

@Serializable
data class Experiments(
    val ner: String? = null,
    val score: String? = null
)
