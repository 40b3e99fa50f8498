/*
 * Lists four placement layouts, each read and written by its SerialName string rather than its
 * Kotlin constant name.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class NetworkPlacementLayoutCode {
    /**
     * The serialized form spells Lightbox with a lower-case b.
     */
    @SerialName("MobileSdk.LightboxLayout")
    LightBoxLayout,

    @SerialName("MobileSdk.EmbeddedLayout")
    EmbeddedLayout,

    @SerialName("MobileSdk.OverlayLayout")
    OverlayLayout,

    @SerialName("MobileSdk.BottomSheetLayout")
    BottomSheetLayout,
}
