/*
 * Unlike LayoutModel subclasses, requires non-null properties and breakpoints, and uses reference
 * equality.
 */
package com.raltetia.core.model.layout

public class LayoutContainerModel(
    public val properties: BundledLayoutProperties,
    public val breakpoints: BreakpointProperties,
    public val containerProperties: ArrayList<LayoutProperty>,
    public val children: List<LayoutModel>
)
