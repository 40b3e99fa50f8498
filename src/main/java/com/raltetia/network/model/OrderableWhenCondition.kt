/*
 * Serializable comparison operators for conditions; each constant is read and written by its
 * hyphenated serial name, not its Kotlin name.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class OrderableWhenCondition {
    @SerialName("is")
    Is,

    @SerialName("is-not")
    IsNot,

    @SerialName("is-below")
    IsBelow,

    @SerialName("is-above")
    IsAbove
}
