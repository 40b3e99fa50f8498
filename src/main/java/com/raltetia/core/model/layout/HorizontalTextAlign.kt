/*
 * Six text alignment choices as singleton objects of a sealed interface, so exhaustive when
 * expressions need no else branch.
 */
package com.raltetia.core.model.layout

public sealed interface HorizontalTextAlign {
    public object Start : HorizontalTextAlign
    public object End : HorizontalTextAlign
    public object Center : HorizontalTextAlign
    public object Left : HorizontalTextAlign
    public object Right : HorizontalTextAlign
    public object Justify : HorizontalTextAlign
}
