/*
 * Converts a network-layer progress control, with its children, conditional transition styles and
 * per-breakpoint state styles, into the core ProgressControl layout model. Children are mapped
 * first, and that one list is given both to the container transform and to the result. Each style
 * facet (container, background, border, dimension, flex child, spacing) is pulled from the same
 * per-breakpoint element list into its own list of state blocks. All six lists line up by index
 * and go together into transformContainerModel. The conditional transition is built on its own
 * path and passed through as transitionProperties.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ButtonModel.ProgressControl
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.ProgressionDirectionModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.ProgressControlModel
import com.raltetia.network.model.ProgressionDirection
import com.raltetia.network.model.WhenPredicate

/**
 * The when is exhaustive with no else branch, so a new network direction constant will not compile
 * until it is mapped here.
 */
private fun getProgressControlDirection(progressControlDirection: ProgressionDirection): ProgressionDirectionModel =
    when (progressControlDirection) {
        ProgressionDirection.Forward -> ProgressionDirectionModel.Forward
        ProgressionDirection.Backward -> ProgressionDirectionModel.Backward
    }

private fun ProgressControlModel<LayoutSchemaModel, WhenPredicate>.mapProgressControlChildren(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): List<LayoutModel> {
    // Each child is mapped with the same breakpoints, offer, binding and layout type, and order is
    // kept; no children gives an empty list.
    return children.map {
        it.toModel(
            breakpoints = breakpoints,
            offer = offer,
            dataBinding = dataBinding,
            layoutType = layoutType
        )
    }
}

fun ProgressControlModel<LayoutSchemaModel, WhenPredicate>.toProgressControlModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): ProgressControl {
    val modelChildren =
        mapProgressControlChildren(breakpoints, offer, dataBinding, layoutType)

    // Null when styles or conditionalTransitions is absent, and that null reaches the result as
    // transitionProperties.
    val containerStyle =
        styles?.conditionalTransitions?.let { transition ->
            val transitionModels = transition.predicates.map { predicate ->
                predicate.toWhenPredicateModel(layoutType)
            }
            ConditionalStyleTransitionModel(
                conditions = transitionModels,
                priority = transition.duration,
                // determine current item value to decide which model to use for Progress Control
                style = transition.value.own.let {
                    // Every facet is read through the nullable own block, so a missing own passes
                    // null for all six.
                    transformTransitionStylingModel(
                        it?.container,
                        it?.background,
                        it?.border,
                        it?.dimension,
                        it?.flexChild,
                        it?.spacing
                    )
                }
            )
        }

    // This counts breakpoint entries and is not a size in pixels: three entries in own give 3. It
    // is null when styles or elements is missing.
    val width = styles?.elements?.own?.size

    // Each entry becomes a block ordered default, pressed, hovered, focussed, disabled.
    // defaultState is read directly, but a missing state gives null in its slot. Entry i here
    // matches entry i in the five lists below.
    val containerStyleModel = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.defaultState.container,
            it.pressed?.container,
            it.hovered?.container,
            it.focussed?.container,
            it.disabled?.container
        )
    }

    val backgroundModel = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.defaultState.background,
            it.pressed?.background,
            it.hovered?.background,
            it.focussed?.background,
            it.disabled?.background
        )
    }

    val borderModel = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.defaultState.border,
            it.pressed?.border,
            it.hovered?.border,
            it.focussed?.border,
            it.disabled?.border
        )
    }

    val dimensionModel = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.defaultState.dimension,
            it.pressed?.dimension,
            it.hovered?.dimension,
            it.focussed?.dimension,
            it.disabled?.dimension
        )
    }

    val flexChildModel = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.defaultState.flexChild,
            it.pressed?.flexChild,
            it.hovered?.flexChild,
            it.focussed?.flexChild,
            it.disabled?.flexChild
        )
    }

    val spacingModel = styles?.elements?.own?.map {
        BasicStateStylingBlock(
            it.defaultState.spacing,
            it.pressed?.spacing,
            it.hovered?.spacing,
            it.focussed?.spacing,
            it.disabled?.spacing
        )
    }

    // The six style lists are built from the same source and stay aligned by index, so each
    // breakpoint index gets all of its facets.
    val containerModel = transformContainerModel(
        breakpoints = breakpoints,
        children = modelChildren,
        breakpointLength = width,
        containers = containerStyleModel,
        backgrounds = backgroundModel,
        borders = borderModel,
        dimensions = dimensionModel,
        flexChild = flexChildModel,
        spacing = spacingModel
    )

    return ProgressControl(
        properties = containerModel.properties,
        breakpoints = containerModel.breakpoints,
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        containerProperties = containerModel.containerProperties,
        transitionProperties = containerStyle,
        children = modelChildren,
        direction = getProgressControlDirection(direction),
    )
}
