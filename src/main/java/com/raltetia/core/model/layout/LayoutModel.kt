package com.raltetia.core.model.layout

/**
 * A layout's breakpoints: for each breakpoint, the index of its entry in the per-breakpoint style
 * lists (as DomainMapper's getBreakpoint builds it).
 */
public typealias BreakpointProperties = Map<BreakPointModel, Int>

/**
 * Sealed, so its subclasses must be declared in this module and package.
 */
public sealed class LayoutModel {
    public abstract val breakpoints: BreakpointProperties?
    public abstract val order: Int
}
