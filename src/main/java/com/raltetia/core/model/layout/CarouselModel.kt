/*
 * Layout node for a carousel whose children are variant models rather than general layout nodes.
 */
package com.raltetia.core.model.layout

/**
 * Extends LayoutVariantContainerModel and overrides children with a mutable ArrayList of
 * VariantModel. The settings field is required.
 */
data class CarouselModel(
    val properties: List<@JvmSuppressWildcards StylingPropertyModel>?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    val containerProperties: ArrayList<@JvmSuppressWildcards StylingPropertyModel>,
    val settings: CarouselSettingsModel,
    val transitionProperties: ConditionalStyleTransitionModel?,
    override val children: ArrayList<@JvmSuppressWildcards VariantModel>
) : LayoutVariantContainerModel()
