/*
 * Converts a network ZStack model into the core layout ZStackModel, in two variants that differ by
 * child type. Each internal entry point first maps the children with the matching toModel
 * overload, then hands them to the shared toZStackModel. toZStackModel builds parallel per-entry
 * styling lists and an optional conditional transition, merges them through
 * transformContainerModel and returns the core model. Only the accessibility-grouped path sets
 * groupDescendants to true, and only the layout-schema path forwards a contextKey to its children.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.AccessibilityGroupedLayoutChildren
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.ZStackContainerStylingProperties
import com.raltetia.network.model.ZStackModel

/**
 * Converts each child in its original order, forwarding contextKey so that every child gets the
 * same context; an empty children list yields an empty result.
 */
private fun ZStackModel<LayoutSchemaModel, WhenPredicate>.mapLayoutSchemaChildren(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): List<LayoutModel> = children.map { layoutSchemaModel ->
    layoutSchemaModel.toModel(breakpoints, offer, contextKey, dataBinding, layoutType)
}

/**
 * Converts each child in order like the layout-schema variant, but takes no contextKey because
 * this toModel overload accepts none.
 */
private fun ZStackModel<AccessibilityGroupedLayoutChildren, WhenPredicate>.mapAccessibilityGroupedLayoutChildren(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): List<LayoutModel> = children.map { accessibilityGroupedLayoutChildren ->
    accessibilityGroupedLayoutChildren.toModel(
        breakpoints,
        offer,
        dataBinding,
        layoutType,
    )
}

/**
 * Used for accessibility-grouped children, so the result is marked with groupDescendants = true.
 * The children are converted before the container, because toZStackModel needs the finished
 * LayoutModel list.
 */
internal fun ZStackModel<AccessibilityGroupedLayoutChildren, WhenPredicate>.accessibilityGroupedLayoutChildrenToZStackModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): LayoutModel {
    val children = mapAccessibilityGroupedLayoutChildren(
        breakpoints = breakpoints,
        offer = offer,
        dataBinding = dataBinding,
        layoutType = layoutType,
    )
    return toZStackModel(
        breakpoints = breakpoints,
        groupDescendants = true,
        children = children,
        layoutType = layoutType,
    )
}

/**
 * contextKey goes only to the children; the container itself is built without it, and
 * groupDescendants stays false.
 */
internal fun ZStackModel<LayoutSchemaModel, WhenPredicate>.layoutSchemaChildrenToZStackModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): LayoutModel {
    val children = mapLayoutSchemaChildren(
        breakpoints = breakpoints,
        offer = offer,
        contextKey = contextKey,
        dataBinding = dataBinding,
        layoutType = layoutType,
    )
    return toZStackModel(
        breakpoints = breakpoints,
        groupDescendants = false,
        children = children,
        layoutType = layoutType,
    )
}

/**
 * Both callers pass groupDescendants explicitly, so the default of false only applies to a new
 * call site that leaves it out.
 */
@Suppress("LongMethod")
private fun ZStackModel<*, WhenPredicate>.toZStackModel(
    breakpoints: Map<String, Int>?,
    children: List<LayoutModel>,
    layoutType: LayoutType,
    groupDescendants: Boolean = false,
): com.raltetia.core.model.layout.ZStackModel {
    // Stays null when either styles or conditionalTransitions is absent. Otherwise the predicates
    // are converted with layoutType, and only the own styling of the transition value feeds the
    // transition style. The container part first goes through the ZStack-to-generic container
    // conversion.
    val conditionalStyleTransition = styles?.conditionalTransitions?.let { conditionalStyleTransitions ->
        ConditionalStyleTransitionModel(
            conditions = conditionalStyleTransitions.predicates.map { it.toWhenPredicateModel(layoutType) },
            priority = conditionalStyleTransitions.duration,
            style = transformTransitionStylingModel(
                container = conditionalStyleTransitions.value.own?.container?.toContainerStylingProperties(),
                background = conditionalStyleTransitions.value.own?.background,
                border = conditionalStyleTransitions.value.own?.border,
                dimension = conditionalStyleTransitions.value.own?.dimension,
                flexChild = conditionalStyleTransitions.value.own?.flexChild,
                spacing = conditionalStyleTransitions.value.own?.spacing,
            ),
        )
    }
    val elements = styles?.elements
    // The count of own styling entries, passed on as breakpointLength; it is null when there are
    // no styles, as are all the lists below.
    val ownChildren = elements?.own?.size
    // This list and the ones after it each hold one BasicStateStylingBlock per own entry, at the
    // same index. For example, three entries give three blocks in each of container, background,
    // border, dimension, flexChild and spacing. defaultState is read without a null check, while
    // the pressed, hovered, focussed and disabled states each fall back to null.
    val container = elements?.own?.map {
        BasicStateStylingBlock(
            defaultState = it.defaultState.container?.toContainerStylingProperties(),
            pressed = it.pressed?.container?.toContainerStylingProperties(),
            hovered = it.hovered?.container?.toContainerStylingProperties(),
            focussed = it.focussed?.container?.toContainerStylingProperties(),
            disabled = it.disabled?.container?.toContainerStylingProperties(),
        )
    }
    val background = elements?.own?.map {
        BasicStateStylingBlock(
            defaultState = it.defaultState.background,
            pressed = it.pressed?.background,
            hovered = it.hovered?.background,
            focussed = it.focussed?.background,
            disabled = it.disabled?.background,
        )
    }
    val border = elements?.own?.map {
        BasicStateStylingBlock(
            defaultState = it.defaultState.border,
            pressed = it.pressed?.border,
            hovered = it.hovered?.border,
            focussed = it.focussed?.border,
            disabled = it.disabled?.border,
        )
    }
    val dimension = elements?.own?.map {
        BasicStateStylingBlock(
            defaultState = it.defaultState.dimension,
            pressed = it.pressed?.dimension,
            hovered = it.hovered?.dimension,
            focussed = it.focussed?.dimension,
            disabled = it.disabled?.dimension,
        )
    }
    val flexChild = elements?.own?.map {
        BasicStateStylingBlock(
            defaultState = it.defaultState.flexChild,
            pressed = it.pressed?.flexChild,
            hovered = it.hovered?.flexChild,
            focussed = it.focussed?.flexChild,
            disabled = it.disabled?.flexChild,
        )
    }
    val spacing = elements?.own?.map {
        BasicStateStylingBlock(
            defaultState = it.defaultState.spacing,
            pressed = it.pressed?.spacing,
            hovered = it.hovered?.spacing,
            focussed = it.focussed?.spacing,
            disabled = it.disabled?.spacing,
        )
    }
    // transformContainerModel merges the breakpoints, the children and the parallel styling lists
    // into the properties, container properties, breakpoints and children used below.
    val completeModel = transformContainerModel(
        breakpoints = breakpoints,
        children = children,
        breakpointLength = ownChildren,
        containers = container,
        backgrounds = background,
        borders = border,
        dimensions = dimension,
        flexChild = flexChild,
        spacing = spacing,
    )
    // Children, properties and breakpoints are read from completeModel, not from the inputs, so
    // whatever transformContainerModel returns for them is what ends up in the result.
    return com.raltetia.core.model.layout.ZStackModel(
        // The order is taken from the default flex child styling of the first element, 0 if absent
        order = elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        properties = completeModel.properties,
        containerProperties = completeModel.containerProperties,
        breakpoints = completeModel.breakpoints,
        groupDescendants = groupDescendants,
        children = completeModel.children,
        transitionProperties = conditionalStyleTransition,
    )
}

/**
 * Copies the ZStack-specific container fields into the generic ContainerStylingProperties. The
 * first four fields are passed by position and blur by name.
 */
private fun ZStackContainerStylingProperties.toContainerStylingProperties(): ContainerStylingProperties = ContainerStylingProperties(justifyContent, alignItems, shadow, overflow, blur = blur)
