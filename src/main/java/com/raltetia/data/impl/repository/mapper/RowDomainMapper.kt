/*
 * Converts network row layouts (plain, scrollable and accessibility-grouped) into core RowModel
 * layout nodes. Each entry point first maps every child through toModel with the same breakpoints,
 * offer, data binding and layout type, then hands the row and its mapped children to the shared
 * toRowModel. The scrollable path first rewrites its ScrollableRowStyle breakpoint styles and
 * transitions into RowStyle form inside a new network RowModel, so toRowModel can read every row
 * the same way, and sets scrollable to true. toRowModel splits each breakpoint's per-state style
 * into one list per property, passes them to transformContainerModel, and adds conditional
 * transitions, order and the grouping flag.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.AccessibilityGroupedLayoutChildren
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ConditionalStyleTransition
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.DimensionWidthValue
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutStyle
import com.raltetia.network.model.RowElements
import com.raltetia.network.model.RowModel
import com.raltetia.network.model.RowStyle
import com.raltetia.network.model.RowTransitions
import com.raltetia.network.model.ScrollableRowElements
import com.raltetia.network.model.ScrollableRowModel
import com.raltetia.network.model.ScrollableRowStyle
import com.raltetia.network.model.ScrollableRowTransitions
import com.raltetia.network.model.WhenPredicate

internal fun ScrollableRowModel<LayoutSchemaModel, WhenPredicate>.layoutSchemaChildrenToRowModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): LayoutModel {
    // Children are mapped once; the same list goes into the new network RowModel and into
    // toRowModel's children argument.
    val mappedChildren = this.mapScrollableLayoutSchemaChildren(
        breakpoints = breakpoints,
        offer = offer,
        contextKey = contextKey,
        dataBinding = dataBinding,
        layoutType = layoutType
    )

    // The safe cast gives null for any other elements type, and then no breakpoint styles are
    // built at all.
    val elements = this.styles?.elements as? ScrollableRowElements
    // Each entry is one breakpoint; its default state must be a ScrollableRowStyle, because the
    // hard cast throws otherwise, while any other state that is absent or of another type becomes
    // null.
    val breakpointStyles = elements?.own?.map { breakpointStyle ->
        BasicStateStylingBlock(
            defaultState = (breakpointStyle.defaultState as ScrollableRowStyle).toRowStyle(),
            pressed = (breakpointStyle.pressed as? ScrollableRowStyle)?.toRowStyle(),
            hovered = (breakpointStyle.hovered as? ScrollableRowStyle)?.toRowStyle(),
            focussed = (breakpointStyle.focussed as? ScrollableRowStyle)?.toRowStyle(),
            disabled = (breakpointStyle.disabled as? ScrollableRowStyle)?.toRowStyle(),
        )
    }

    // Predicates and duration are copied unchanged; only the own transition style is converted,
    // and the value must be ScrollableRowTransitions.
    val conditionalStyleTransitionModel = this.styles?.conditionalTransitions?.let { conditionalStyleTransition ->
        val own = (conditionalStyleTransition.value as ScrollableRowTransitions).own?.toRowStyle()
        ConditionalStyleTransition(predicates = conditionalStyleTransition.predicates,
            duration = conditionalStyleTransition.duration,
            value = RowTransitions(own = own)
        )
    }

    // The transitions are attached only inside this let, so a row with no breakpoint styles also
    // drops its conditional transitions.
    val layoutStyle =
        breakpointStyles?.let { LayoutStyle(elements = RowElements(own = it), conditionalTransitions = conditionalStyleTransitionModel) }
    val rowModel = RowModel(styles = layoutStyle, children = mappedChildren)

    // The scrollable flag reaches transformContainerModel through toRowModel; no other entry point
    // sets it.
    return rowModel.toRowModel(breakpoints = breakpoints, children = mappedChildren, layoutType = layoutType, scrollable = true)
}

internal fun RowModel<LayoutSchemaModel, WhenPredicate>.layoutSchemaChildrenToRowModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): LayoutModel {
    val mappedChildren = this.mapLayoutSchemaChildren(
        breakpoints = breakpoints,
        offer = offer,
        contextKey = contextKey,
        dataBinding = dataBinding,
        layoutType = layoutType
    )

    // A plain row needs no style conversion, so the row itself goes straight to toRowModel.
    return this.toRowModel(breakpoints = breakpoints, children = mappedChildren, layoutType = layoutType)
}

internal fun RowModel<AccessibilityGroupedLayoutChildren, WhenPredicate>.accessibilityGroupedLayoutChildrenToRowModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): LayoutModel {
    // Unlike the other paths, no contextKey is passed when the children are mapped.
    val mappedChildren = this.mapAccessibilityGroupedLayoutChildren(
        breakpoints = breakpoints,
        offer = offer,
        dataBinding = dataBinding,
        layoutType = layoutType
    )

    // groupDescendants is true only on this path, so the resulting row groups its descendants.
    return this.toRowModel(
        breakpoints = breakpoints,
        children = mappedChildren,
        layoutType = layoutType,
        groupDescendants = true,
    )
}

/**
 * Child order is preserved, and a row with no children yields an empty list.
 */
private fun RowModel<AccessibilityGroupedLayoutChildren, WhenPredicate>.mapAccessibilityGroupedLayoutChildren(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): List<LayoutModel> =
    this.children.map { child ->
        child.toModel(
            breakpoints = breakpoints,
            offer = offer,
            dataBinding = dataBinding,
            layoutType = layoutType
        )
    }

private fun RowModel<LayoutSchemaModel, WhenPredicate>.mapLayoutSchemaChildren(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): List<LayoutModel> =
    this.children.map { child ->
        child.toModel(
            breakpoints = breakpoints,
            offer = offer,
            contextKey = contextKey,
            dataBinding = dataBinding,
            layoutType = layoutType
        )
    }

private fun ScrollableRowModel<LayoutSchemaModel, WhenPredicate>.mapScrollableLayoutSchemaChildren(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): List<LayoutModel> =
    this.children.map { child ->
        child.toModel(
            breakpoints = breakpoints,
            offer = offer,
            contextKey = contextKey,
            dataBinding = dataBinding,
            layoutType = layoutType
        )
    }

private fun RowModel<*, WhenPredicate>.toRowModel(
    breakpoints: Map<String, Int>?,
    children: List<LayoutModel>,
    layoutType: LayoutType,
    groupDescendants: Boolean = false,
    scrollable: Boolean = false,
): com.raltetia.core.model.layout.RowModel {
    // A non-RowElements value leaves breakpointStyles null, which makes every per-property list
    // below and breakpointSize null.
    val elements = this.styles?.elements as? RowElements
    val breakpointStyles = elements?.own

    // Only the first breakpoint's default state decides the fallback dimension; later breakpoints
    // and the other states do not affect it.
    val rowStyle = breakpointStyles?.firstOrNull()?.defaultState as? RowStyle
    val rowDimension = rowStyle?.dimension
    // Without an explicit width on the first default style, the row fits its content
    val dimension = if (rowDimension?.width != null) {
        rowDimension
    } else {
        // Other bounds are kept. For example, minWidth 10 and height 50 with no width become Fit
        // width with minWidth 10 and height 50.
        DimensionStylingProperties(
            minWidth = rowStyle?.dimension?.minWidth,
            maxWidth = rowStyle?.dimension?.maxWidth,
            width = DimensionWidthValue.Fit(),
            minHeight = rowStyle?.dimension?.minHeight,
            maxHeight = rowStyle?.dimension?.maxHeight,
            height = rowStyle?.dimension?.height,
            rotateZ = rowStyle?.dimension?.rotateZ
        )
    }

    val conditionalStyleTransitionModel = this.styles?.conditionalTransitions?.let { conditionalStyleTransition ->
        val own = (conditionalStyleTransition.value as RowTransitions).own
        // Each predicate is converted with the layout type, and the transition duration is stored
        // as the model's priority.
        ConditionalStyleTransitionModel(
            conditions = ArrayList(conditionalStyleTransition.predicates.map { predicate ->
                predicate.toWhenPredicateModel(layoutType)
            }),
            priority = conditionalStyleTransition.duration,
            style = transformTransitionStylingModel(
                container = own?.container,
                background = own?.background,
                border = own?.border,
                dimension = own?.dimension,
                flexChild = own?.flexChild,
                spacing = own?.spacing,
            )
        )
    }

    // This count matches the length of each per-property list below, since all of them map the
    // same breakpointStyles.
    val breakpointSize = breakpointStyles?.size

    // Index i of each list belongs to breakpoint i. The default state must be a RowStyle, and the
    // other states fall back to null.
    val containers = breakpointStyles?.map { style ->
        BasicStateStylingBlock(
            defaultState = (style.defaultState as RowStyle).container,
            pressed = (style.pressed as? RowStyle)?.container,
            hovered = (style.hovered as? RowStyle)?.container,
            focussed = (style.focussed as? RowStyle)?.container,
            disabled = (style.disabled as? RowStyle)?.container,
        )
    }
    val backgrounds = breakpointStyles?.map { style ->
        BasicStateStylingBlock(
            defaultState = (style.defaultState as RowStyle).background,
            pressed = (style.pressed as? RowStyle)?.background,
            hovered = (style.hovered as? RowStyle)?.background,
            focussed = (style.focussed as? RowStyle)?.background,
            disabled = (style.disabled as? RowStyle)?.background,
        )
    }
    val borders = breakpointStyles?.map { style ->
        BasicStateStylingBlock(
            defaultState = (style.defaultState as RowStyle).border,
            pressed = (style.pressed as? RowStyle)?.border,
            hovered = (style.hovered as? RowStyle)?.border,
            focussed = (style.focussed as? RowStyle)?.border,
            disabled = (style.disabled as? RowStyle)?.border,
        )
    }
    val dimensions = breakpointStyles?.map { style ->
        BasicStateStylingBlock(
            defaultState = (style.defaultState as RowStyle).dimension,
            pressed = (style.pressed as? RowStyle)?.dimension,
            hovered = (style.hovered as? RowStyle)?.dimension,
            focussed = (style.focussed as? RowStyle)?.dimension,
            disabled = (style.disabled as? RowStyle)?.dimension,
        )
    }
    val flexChildren = breakpointStyles?.map { style ->
        BasicStateStylingBlock(
            defaultState = (style.defaultState as RowStyle).flexChild,
            pressed = (style.pressed as? RowStyle)?.flexChild,
            hovered = (style.hovered as? RowStyle)?.flexChild,
            focussed = (style.focussed as? RowStyle)?.flexChild,
            disabled = (style.disabled as? RowStyle)?.flexChild,
        )
    }
    val spacings = breakpointStyles?.map { style ->
        BasicStateStylingBlock(
            defaultState = (style.defaultState as RowStyle).spacing,
            pressed = (style.pressed as? RowStyle)?.spacing,
            hovered = (style.hovered as? RowStyle)?.spacing,
            focussed = (style.focussed as? RowStyle)?.spacing,
            disabled = (style.disabled as? RowStyle)?.spacing,
        )
    }

    // The fitted or explicit dimension from above is passed as defaultDimension, separately from
    // the per-breakpoint dimensions.
    val transformedComponentContainer = transformContainerModel(
        breakpoints = breakpoints,
        children = children,
        breakpointLength = breakpointSize,
        containers = containers,
        backgrounds = backgrounds,
        borders = borders,
        dimensions = dimensions,
        flexChild = flexChildren,
        spacing = spacings,
        defaultDimension = dimension,
        scrollable = scrollable,
    )
    // Order comes from the first breakpoint's flexChild and falls back to 0 when there are no
    // styles, no flexChild or no order.
    val order = breakpointStyles?.getOrNull(0)?.defaultState?.let {
        (it as RowStyle).flexChild?.order
    } ?: 0

    return com.raltetia.core.model.layout.RowModel(
        properties = transformedComponentContainer.properties,
        breakpoints = transformedComponentContainer.breakpoints,
        order = order,
        groupDescendants = groupDescendants,
        containerProperties = transformedComponentContainer.containerProperties,
        transitionProperties = conditionalStyleTransitionModel,
        children = transformedComponentContainer.children
    )
}

/**
 * Copies the six style properties RowStyle has, so that scrollable styles can pass through the
 * RowStyle-only mapping above.
 */
internal fun ScrollableRowStyle.toRowStyle(): RowStyle {
    return RowStyle(
        container = this.container,
        background = this.background,
        border = this.border,
        dimension = this.dimension,
        flexChild = this.flexChild,
        spacing = this.spacing,
    )
}
