package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Configuration class for the transition styles of bottom sheet
 *
 * @property own Bottom sheet styles for the bottom sheet itself
 * @property wrapper Bottom sheet styles for the bottom sheet wrapper
 * */
@Serializable
public data class BottomSheetTransitions(
    val own: BottomSheetStyles? = null,
    val wrapper: BottomSheetWrapperStyles? = null,
)
