package com.raltetia.core.model.layout

/**
 * Both settings are mutable ArrayLists of StylingModel, not single values.
 */
data class CarouselSettingsModel(
    val viewableItems: List<Int>,
    val peekThroughSize: List<@JvmSuppressWildcards PeekThroughSizeModel>
)
