/*
 * A serializable transition target with an optional DataImageStyles, which is null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataImageTransitions(
    val own: DataImageStyles? = null
)
