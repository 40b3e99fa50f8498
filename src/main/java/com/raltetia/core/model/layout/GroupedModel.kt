/*
 * Describes a grouped layout. Poko derives equality, hash and string form from all seven
 * constructor properties, and settings holds its viewable items and transition.
 */
package com.raltetia.core.model.layout

import dev.drewhamilton.poko.Poko

@Poko
public class GroupedModel(
    public val properties: BundledLayoutProperties?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    public val containerProperties: ArrayList<LayoutProperty>,
    public val transitionProperties: ConditionalStyleTransitionModel?,
    public val settings: GroupedSettingsModel,
    override val children: ArrayList<LayoutModel>
) : LayoutVariantContainerModel()
