package com.raltetia.core.model.layout

/**
 * How many offers a carousel shows per breakpoint and how much of the next one peeks through, one entry per breakpoint.
 */
data class CarouselSettingsModel(
    val viewableItems: List<Int>,
    val peekThroughSize: List<@JvmSuppressWildcards PeekThroughSizeModel>
)
