/*
 * Holds an overlay's styles, settings and optional wrapper; its children are a read-only List
 * rather than an ArrayList, and Poko compares all eight properties by value.
 */
package com.raltetia.core.model.layout

import dev.drewhamilton.poko.Poko

@Poko
public class OverlayModel(
    public val properties: BundledLayoutProperties?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    public val containerProperties: ArrayList<LayoutProperty>,
    public val settings: OverlaySettings,
    public val transitionProperties: ConditionalStyleTransitionModel?,
    public val overlayWrapper: OverlayWrapper?,
    public val children: List<LayoutModel>
) : LayoutModel()
