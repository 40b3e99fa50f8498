package com.raltetia.core.model.layout

/**
 * An internal view model representation of the Stateless style container component
 * that holds information required for rendering it.
 */
internal class StatelessStyleContainerModel(
    val properties: List<LayoutPropertyModel>,
    val breakpoints: BreakpointProperties,
    val containerProperties: ArrayList<LayoutPropertyModel>,
    val children: List<ChildModel>
)
