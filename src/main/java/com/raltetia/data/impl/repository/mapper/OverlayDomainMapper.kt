/*
 * Converts a network overlay definition into the core layout OverlayModel. The public entry first
 * maps each child schema through toModel with the same breakpoints, offer, data binding and layout
 * type, then hands those mapped children to toOverlayModel. toOverlayModel splits the own styling
 * blocks into per-property stateless lists and passes them, together with the children, to
 * transformContainerStatelessStyle. That call's result supplies the properties, breakpoints,
 * container properties and children of the returned model, while the conditional transition,
 * backdrop setting and wrapper styles are mapped alongside it.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.layout.OverlaySettings
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.OverlayModel
import com.raltetia.network.model.OverlayStyles
import com.raltetia.network.model.OverlayWrapperStyles
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.WhenPredicate

/**
 * Children are mapped before the overlay itself because toOverlayModel takes the finished child
 * models as an argument.
 */
internal fun OverlayModel<LayoutSchemaModel, WhenPredicate>.layoutChildrenToOverlayModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): LayoutModel = this
    .toOverlayModel(
        breakPoints = breakpoints,
        children = mapOverlayChildren(breakPoints = breakpoints, offer = offer, dataBinding = dataBinding, layoutType = layoutType),
        layoutType = layoutType
    )

/**
 * Keeps the children's order; an empty children list yields an empty list.
 */
private fun OverlayModel<LayoutSchemaModel, WhenPredicate>.mapOverlayChildren(
    breakPoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): List<LayoutModel> = children
    .map { childLayout ->
        childLayout.toModel(
            breakpoints = breakPoints,
            offer = offer,
            dataBinding = dataBinding,
            layoutType = layoutType
        )
    }

/**
 * Generic in the nested type because it reads only styles and allowBackdropToClose from the
 * receiver; the children parameter shadows the receiver's raw children.
 */
private fun <NestedType> OverlayModel<NestedType, WhenPredicate>.toOverlayModel(
    breakPoints: Map<String, Int>?,
    children: List<LayoutModel>,
    layoutType: LayoutType
): LayoutModel {
    // Null when styles or conditionalTransitions is absent. Each predicate is converted with the
    // layout type and copied into an ArrayList, and the style is built only from the own
    // transition styles, with every sub-style passed as null when own is null.
    val conditionalStyleTransition = styles?.conditionalTransitions?.let { transition ->
        ConditionalStyleTransitionModel(
            conditions = ArrayList(transition.predicates.map { it.toWhenPredicateModel(layoutType = layoutType) }),
            priority = transition.duration,
            style = transition.value.own.let { overlayStyles ->
                transformTransitionStylingModel(
                    overlayStyles?.container,
                    overlayStyles?.background,
                    overlayStyles?.border,
                    overlayStyles?.dimension,
                    overlayStyles?.flexChild,
                    overlayStyles?.spacing
                )
            }
        )
    }
    // Null when styles or elements is absent, which leaves every per-property list below null as
    // well.
    val stylingBlocks: List<BasicStateStylingBlock<OverlayStyles>>? = styles?.elements?.own
    // With three blocks this is 3, and each property list below has three entries in the same
    // index order; with no blocks it is 0.
    val size = stylingBlocks?.size ?: 0
    // Only defaultState is read, so no other state of a block contributes to these lists.
    val containers = stylingBlocks?.map {
        StatelessStylingBlock(it.defaultState.container)
    }
    val backgrounds = stylingBlocks?.map {
        StatelessStylingBlock(it.defaultState.background)
    }
    val borders = stylingBlocks?.map {
        StatelessStylingBlock(it.defaultState.border)
    }
    val dimensions = stylingBlocks?.map {
        StatelessStylingBlock(it.defaultState.dimension)
    }
    val flexChildStylingBlocks = stylingBlocks?.map {
        StatelessStylingBlock(it.defaultState.flexChild)
    }
    val spacing = stylingBlocks?.map {
        StatelessStylingBlock(it.defaultState.spacing)
    }
    val stylingProperties = transformContainerStatelessStyle(
        breakpoints = breakPoints,
        children = children,
        breakpointLength = size,
        containers = containers,
        backgrounds = backgrounds,
        borders = borders,
        dimensions = dimensions,
        flexChild = flexChildStylingBlocks,
        spacing = spacing
    )

    // Only the container and background of each wrapper defaultState are kept. Any other wrapper
    // properties are dropped here.
    val overlayWrapperStylingBlocks: List<StatelessStylingBlock<OverlayWrapperStyles>>? = styles?.elements?.wrapper?.map {
        // this is front facing default styling block.
        // the normal styling block will be used for all states
        StatelessStylingBlock(
            defaultValue = OverlayWrapperStyles(
                container = it.defaultState.container,
                background = it.defaultState.background
            )
        )
    }

    val updatedContainerProperties = stylingProperties
        .containerProperties

    val styles = stylingProperties.properties

    // Fully qualified because the imported network OverlayModel would otherwise take this name.
    // The order comes from the first block's flexChild.order and falls back to 0 when there are no
    // blocks, no flexChild or no order. overlayWrapper stays null when no wrapper blocks exist.
    return com.raltetia.core.model.layout.OverlayModel(
        properties = styles,
        breakpoints = stylingProperties.breakpoints,
        order = stylingBlocks?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        containerProperties = updatedContainerProperties,
        settings = OverlaySettings(
            allowBackdropToClose = allowBackdropToClose,
        ),
        transitionProperties = conditionalStyleTransition,
        overlayWrapper = overlayWrapperStylingBlocks?.toOverlayWrapperModel(),
        children = stylingProperties.children
    )
}
