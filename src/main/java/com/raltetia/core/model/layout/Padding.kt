package com.raltetia.core.model.layout

import dev.drewhamilton.poko.Poko

/**
 * The sides use start and end rather than left and right, and the constructor order is top, end,
 * bottom, start.
 */
@Poko
public class Padding(
    /**
     * The amount of space to be added to the top side of a layout element.
     */
    public val top: Int,
    /**
     * The amount of space to be added to the end side of a layout element.
     */
    public val end: Int,
    /**
     * The amount of space to be added to the bottom side of a layout element.
     */
    public val bottom: Int,
    /**
     * The amount of space to be added to the start side of a layout element.
     */
    public val start: Int
)
