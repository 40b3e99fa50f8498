package com.raltetia.core.model.layout

/**
 * Both settings are mutable ArrayLists of StylingModel, not single values.
 */
data class CarouselSettingsModel(
    val viewableItems: ArrayList<@JvmSuppressWildcards StylingModel>,
    val peekThroughSize: ArrayList<@JvmSuppressWildcards StylingModel>
)
