package com.raltetia.core.model.layout

/**
 * Peek through sizing models.
 *
 * The PeekThroughSizeModel can only be two possible type,
 * it can either be a [Fixed] size or a [Percentage] size.
 */
public sealed class PeekThroughSizeModel(public val size: Float) {

    /**
     * A fixed size.
     */
    public class Fixed(size: Float) : PeekThroughSizeModel(size)

    /**
     * A percentage size.
     */
    public class Percentage(size: Float) : PeekThroughSizeModel(size)
}
