/*
 * Layout node for a column of child layout nodes, with a groupDescendants flag.
 */
package com.raltetia.core.model.layout

/**
 * The properties and transitionProperties fields may be null. The containerProperties field is a
 * mutable ArrayList, while children is a read-only List.
 */
data class ColumnModel(
    val properties: List<@JvmSuppressWildcards StylingPropertyModel>?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    val groupDescendants: Boolean,
    val containerProperties: ArrayList<@JvmSuppressWildcards StylingPropertyModel>,
    val transitionProperties: ConditionalStyleTransitionModel?,
    val children: List<@JvmSuppressWildcards LayoutModel>
) : LayoutModel()
