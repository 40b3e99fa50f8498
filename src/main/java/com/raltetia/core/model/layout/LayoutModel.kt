package com.raltetia.core.model.layout

/**
 * Sealed, so its subclasses must be declared in this module and package.
 */
public sealed class LayoutModel {
    public abstract val breakpoints: BreakpointProperties?
    public abstract val order: Int
}
