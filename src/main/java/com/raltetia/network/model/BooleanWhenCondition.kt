/*
 * Lists the two tests a boolean can be checked against, serialized as "is-true" and "is-false".
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class BooleanWhenCondition {
    @SerialName("is-true")
    IsTrue,

    @SerialName("is-false")
    IsFalse
}
