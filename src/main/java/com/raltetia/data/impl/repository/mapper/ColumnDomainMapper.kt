package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.AccessibilityGroupedLayoutChildren
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnModel
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ConditionalStyleTransition
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.ScrollableColumnModel
import com.raltetia.network.model.ScrollableColumnStyle
import com.raltetia.network.model.WhenPredicate

/** A column of layout nodes, as the row is mapped in RowDomainMapper. */
internal fun ColumnModel<LayoutSchemaModel, WhenPredicate>.layoutSchemaChildrenToColumnModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): LayoutModel = toColumnModel(
    breakpoints = breakpoints,
    children = children.map { it.toModel(breakpoints, offer, contextKey, dataBinding, layoutType) },
    layoutType = layoutType
)

/** A scrollable column: the same styles; its overflow is Scroll at every breakpoint. */
internal fun ScrollableColumnModel<LayoutSchemaModel, WhenPredicate>.layoutSchemaChildrenToColumnModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): LayoutModel = ColumnModel(
    styles = styles?.let { style ->
        com.raltetia.network.model.LayoutStyle(
            elements = style.elements?.let { elements ->
                com.raltetia.network.model.ColumnElements(own = elements.own.map { it.toColumnStyleBlock() })
            },
            conditionalTransitions = style.conditionalTransitions?.let {
                ConditionalStyleTransition(
                    predicates = it.predicates,
                    duration = it.duration,
                    value = com.raltetia.network.model.ColumnTransitions(own = it.value.own?.toColumnStyle())
                )
            }
        )
    },
    children = children
).toColumnModel(
    breakpoints = breakpoints,
    children = children.map { it.toModel(breakpoints, offer, contextKey, dataBinding, layoutType) },
    layoutType = layoutType,
    scrollable = true
)

/** A column inside an accessibility group: it groups its descendants. */
internal fun ColumnModel<AccessibilityGroupedLayoutChildren, WhenPredicate>.accessibilityGroupedLayoutChildrenToColumnModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): LayoutModel = toColumnModel(
    breakpoints = breakpoints,
    children = children.map { it.toModel(breakpoints, offer, dataBinding, layoutType) },
    layoutType = layoutType,
    groupDescendants = true
)

private fun BasicStateStylingBlock<ScrollableColumnStyle>.toColumnStyleBlock() = BasicStateStylingBlock(
    defaultState = defaultState.toColumnStyle(),
    pressed = pressed?.toColumnStyle(),
    hovered = hovered?.toColumnStyle(),
    focussed = focussed?.toColumnStyle(),
    disabled = disabled?.toColumnStyle()
)

private fun ScrollableColumnStyle.toColumnStyle() =
    ColumnStyle(container, background, border, dimension, flexChild, spacing)

private fun ColumnModel<*, WhenPredicate>.toColumnModel(
    breakpoints: Map<String, Int>?,
    children: List<LayoutModel>,
    layoutType: LayoutType,
    groupDescendants: Boolean = false,
    scrollable: Boolean = false,
): com.raltetia.core.model.layout.ColumnModel {
    val own = styles?.elements?.own
    val transition = styles?.conditionalTransitions?.let { transition ->
        val style = transition.value.own
        ConditionalStyleTransitionModel(
            conditions = transition.predicates.map { it.toWhenPredicateModel(layoutType) },
            priority = transition.duration,
            style = transformTransitionStylingModel(
                container = style?.container,
                background = style?.background,
                border = style?.border,
                dimension = style?.dimension,
                flexChild = style?.flexChild,
                spacing = style?.spacing,
            )
        )
    }
    fun <T> states(pick: (ColumnStyle) -> T?) = own?.map {
        BasicStateStylingBlock(
            defaultState = pick(it.defaultState),
            pressed = it.pressed?.let(pick),
            hovered = it.hovered?.let(pick),
            focussed = it.focussed?.let(pick),
            disabled = it.disabled?.let(pick)
        )
    }
    val container = transformContainerModel(
        breakpoints = breakpoints,
        children = children,
        breakpointLength = own?.size,
        containers = states { it.container },
        backgrounds = states { it.background },
        borders = states { it.border },
        dimensions = states { it.dimension },
        flexChild = states { it.flexChild },
        spacing = states { it.spacing },
        scrollable = scrollable,
    )
    return com.raltetia.core.model.layout.ColumnModel(
        properties = container.properties,
        breakpoints = container.breakpoints,
        order = own?.firstOrNull()?.defaultState?.flexChild?.order ?: 0,
        groupDescendants = groupDescendants,
        containerProperties = container.containerProperties,
        transitionProperties = transition,
        children = container.children
    )
}
