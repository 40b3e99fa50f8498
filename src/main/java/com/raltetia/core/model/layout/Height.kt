/*
 * Two sizing choices as singleton objects, so identity comparison suffices.
 */
package com.raltetia.core.model.layout

public sealed interface Height {
    public object WrapContent : Height
    public object FillContent : Height
}
