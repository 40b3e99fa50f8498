package com.raltetia.core.model.layout

/**
 * Horizontal alignment options for positioning items in a layout.
 */
public sealed interface HorizontalAlignSelf {
    /**
     * Each case is a singleton, so a when over this interface must handle all four.
     */
    public object Start : HorizontalAlignSelf
    public object End : HorizontalAlignSelf
    public object Center : HorizontalAlignSelf
    public object Stretch : HorizontalAlignSelf
}
