package com.raltetia.core.uimodel

/**
 * Defines the size of the visible (peeking) area.
 */
internal sealed class PeekThroughSizeUiModel(val size: Float) {

    /**
     * Size defined as a percentage of the total available space.
     * @param size The percentage value.
     */
    class Percentage(size: Float) : PeekThroughSizeUiModel(size)

    /**
     * Size defined as a fixed value.
     * @param size The fixed value.
     */
    class Fixed(size: Float) : PeekThroughSizeUiModel(size)
}
