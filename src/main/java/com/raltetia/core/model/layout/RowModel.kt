/*
 * Describes a row layout: its child list, optional properties, breakpoints and transitions, its
 * order, and whether its descendants are grouped together.
 */
package com.raltetia.core.model.layout

internal data class RowModel(
    val properties: List<LayoutPropertyModel>?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    val groupDescendants: Boolean,
    val containerProperties: ArrayList<LayoutPropertyModel>,
    val transitionProperties: ConditionalStyleTransitionModel?,
    val children: List<ChildModel>
) : LayoutModel()
