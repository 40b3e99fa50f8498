/*
 * Holds the icon's own styling as a list of state styling blocks, each carrying DataIconStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataIconElements(
    @SerialName("own")
    val own: List<BasicStateStylingBlock<DataIconStyles>>
)
