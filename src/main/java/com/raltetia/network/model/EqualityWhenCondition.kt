/*
 * Two equality conditions, which JSON names as "is" and "is-not".
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EqualityWhenCondition {
    @SerialName("is")
    Is,

    @SerialName("is-not")
    IsNot,
}
