package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Configuration class for the wrapper styles of bottom sheet
 *
 * @property container Container styling properties for bottom sheet wrapper.
 * @property background Background styling properties for bottom sheet wrapper.
 * */
@Serializable
public data class BottomSheetWrapperStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
)
