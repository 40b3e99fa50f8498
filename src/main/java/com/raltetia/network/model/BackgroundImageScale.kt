/*
 * Three background image scaling modes, encoded under the lowercase names crop, fit and fill.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BackgroundImageScale {
    @SerialName("crop") Crop,
    @SerialName("fit") Fit,
    @SerialName("fill") Fill,
}
