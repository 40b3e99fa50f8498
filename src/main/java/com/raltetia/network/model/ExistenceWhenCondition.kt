/*
 * Serializable enum of two conditions, serialized as the strings exists and not-exists.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ExistenceWhenCondition {

    @SerialName("exists")
    Exists,

    @SerialName("not-exists")
    NotExists,
}
