/*
 * Models the button layout nodes as a sealed class with five subclasses. Each subclass takes the
 * same six shared constructor parameters and passes them straight to the base, and all but Close
 * add required fields of their own. Because the hierarchy is sealed, a when over ButtonModel can
 * cover every subtype without an else branch. Response buttons depend on ResponseOption from the
 * placement model package.
 */
package com.raltetia.core.model.layout

import com.raltetia.core.model.placement.ResponseOption

/**
 * The base class holds the shared fields. Neither it nor any subclass is a data class, so equality
 * is by identity, and none of them has copy or component functions.
 */
sealed class ButtonModel(
    val properties: List<@JvmSuppressWildcards StylingPropertyModel>?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    val containerProperties: ArrayList<@JvmSuppressWildcards StylingPropertyModel>,
    val transitionProperties: ConditionalStyleTransitionModel?,
    val children: List<@JvmSuppressWildcards LayoutModel>
) : LayoutModel() {
    /**
     * Close adds no fields of its own; the subtype alone distinguishes it.
     */
    class Close(
        properties: List<@JvmSuppressWildcards StylingPropertyModel>?,
        breakpoints: BreakpointProperties?,
        order: Int,
        containerProperties: ArrayList<@JvmSuppressWildcards StylingPropertyModel>,
        transitionProperties: ConditionalStyleTransitionModel?,
        children: List<@JvmSuppressWildcards LayoutModel>
    ) : ButtonModel(properties, breakpoints, order, containerProperties, transitionProperties, children)

    /**
     * ProgressControl adds a required direction of type ProgressionDirectionModel.
     */
    class ProgressControl(
        properties: List<@JvmSuppressWildcards StylingPropertyModel>?,
        breakpoints: BreakpointProperties?,
        order: Int,
        containerProperties: ArrayList<@JvmSuppressWildcards StylingPropertyModel>,
        transitionProperties: ConditionalStyleTransitionModel?,
        children: List<@JvmSuppressWildcards LayoutModel>,
        val direction: ProgressionDirectionModel
    ) : ButtonModel(properties, breakpoints, order, containerProperties, transitionProperties, children)

    /**
     * Response adds a required ResponseOption and a required LinkOpenTarget, and neither is
     * nullable.
     */
    class Response(
        properties: List<@JvmSuppressWildcards StylingPropertyModel>?,
        breakpoints: BreakpointProperties?,
        order: Int,
        containerProperties: ArrayList<@JvmSuppressWildcards StylingPropertyModel>,
        transitionProperties: ConditionalStyleTransitionModel?,
        children: List<@JvmSuppressWildcards LayoutModel>,
        val response: ResponseOption,
        val openTarget: LinkOpenTarget
    ) : ButtonModel(properties, breakpoints, order, containerProperties, transitionProperties, children)

    /**
     * StaticLink holds src as a plain String rather than a ThemeUrlModel, together with a
     * LinkOpenTarget.
     */
    class StaticLink(
        properties: List<@JvmSuppressWildcards StylingPropertyModel>?,
        breakpoints: BreakpointProperties?,
        order: Int,
        containerProperties: ArrayList<@JvmSuppressWildcards StylingPropertyModel>,
        transitionProperties: ConditionalStyleTransitionModel?,
        children: List<@JvmSuppressWildcards LayoutModel>,
        val src: String,
        val openTarget: LinkOpenTarget
    ) : ButtonModel(properties, breakpoints, order, containerProperties, transitionProperties, children)

    /**
     * ToggleButton adds a required String customStateKey and, unlike Response and StaticLink, has
     * no openTarget.
     */
    class ToggleButton(
        properties: List<@JvmSuppressWildcards StylingPropertyModel>?,
        breakpoints: BreakpointProperties?,
        order: Int,
        containerProperties: ArrayList<@JvmSuppressWildcards StylingPropertyModel>,
        transitionProperties: ConditionalStyleTransitionModel?,
        children: List<@JvmSuppressWildcards LayoutModel>,
        val customStateKey: String,
    ) : ButtonModel(properties, breakpoints, order, containerProperties, transitionProperties, children)
}
