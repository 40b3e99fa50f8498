/*
 * Enumerates the three display presets, each serialized under its uppercase name.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LayoutDisplayPreset {
    @SerialName("FULLSCREEN") FullScreen,
    @SerialName("EMBEDDED") Embedded,
    @SerialName("BOTTOMSHEET") BottomSheet
}
