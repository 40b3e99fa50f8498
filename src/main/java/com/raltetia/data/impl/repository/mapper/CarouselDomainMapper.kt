/*
 * Converts a network carousel description into the core layout CarouselModel. The extension first
 * builds an optional conditional transition from styles.conditionalTransitions. It then turns each
 * entry of styles.elements.own into per-breakpoint styling blocks through
 * transformContainerStatelessStyle, and maps viewable item counts and peek-through sizes into
 * settings. All of this is assembled into a model with empty children, and a separate extension
 * converts each PeekThroughSize one to one.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.CarouselModel
import com.raltetia.core.model.layout.CarouselSettingsModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.PeekThroughSizeModel
import com.raltetia.network.model.CarouselDistributionModel
import com.raltetia.network.model.PeekThroughSize
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.WhenPredicate

/**
 * layoutType is passed to every predicate conversion, and breakpoints, which may be null, goes
 * unchanged to the style transform.
 */
internal fun CarouselDistributionModel<WhenPredicate>.toCarouselModel(
    breakpoints: Map<String, Int>?,
    layoutType: LayoutType,
): CarouselModel {
    // styles
    var conditionalStyleTransitionModel: ConditionalStyleTransitionModel? = null
    // The transition stays null unless both styles and its conditionalTransitions are present.
    this.styles?.let { model ->
        model.conditionalTransitions?.let { transitions ->

            // predicates
            val predicates =
                transitions.predicates.map { predicate ->
                    predicate.toWhenPredicateModel(layoutType)
                }

            // duration
            val duration = transitions.duration

            // value
            val style = transitions.value.own
            // Only the own variant of the transition value is read; when it is null, every styling
            // argument here is null.
            val value =
                transformTransitionStylingModel(
                    container = style?.container,
                    background = style?.background,
                    border = style?.border,
                    dimension = style?.dimension,
                    flexChild = style?.flexChild,
                    spacing = style?.spacing,
                )
            // The transition duration is stored in the priority field, and the predicates are
            // copied into a new ArrayList.
            conditionalStyleTransitionModel =
                ConditionalStyleTransitionModel(
                    conditions = ArrayList(predicates),
                    priority = duration,
                    style = value,
                )
        }
    }
    // elements block
    val elementsBlock = this.styles?.elements?.own
    // Without styles or an elements block the size is 0, so the transform gets breakpointLength 0
    // and null lists; with three elements it gets 3 and six lists of three blocks each.
    val elementSize = elementsBlock?.size ?: 0
    // breakpoints
    val carouselStyle =
        transformContainerStatelessStyle(
            breakpoints = breakpoints,
            children = listOf(),
            breakpointLength = elementSize,
            containers =
                elementsBlock?.map { StatelessStylingBlock(it.defaultValue.container) },
            backgrounds =
                elementsBlock?.map { StatelessStylingBlock(it.defaultValue.background) },
            borders =
                elementsBlock?.map { StatelessStylingBlock(it.defaultValue.border) },
            dimensions =
                elementsBlock?.map { StatelessStylingBlock(it.defaultValue.dimension) },
            flexChild =
                elementsBlock?.map { StatelessStylingBlock(it.defaultValue.flexChild) },
            spacing =
                elementsBlock?.map { StatelessStylingBlock(it.defaultValue.spacing) },
        )
    // Each viewable item count goes through toInt, and peek-through sizes keep their order.
    val carouselSettings =
        CarouselSettingsModel(
            viewableItems = viewableItems.map {
                it.toInt()
            },
            peekThroughSize = peekThroughSize.map { it.toPeekThroughSizeModel() },
        )
    // order is read from the first element's flexChild and falls back to 0 when any step is null.
    return CarouselModel(
        properties = carouselStyle.properties,
        breakpoints = carouselStyle.breakpoints,
        order = elementsBlock?.firstOrNull()?.defaultValue?.flexChild?.order ?: 0,
        containerProperties = carouselStyle.containerProperties,
        settings = carouselSettings,
        transitionProperties = conditionalStyleTransitionModel,
        children = arrayListOf(),
    )
}

/**
 * The when covers the Fixed and Percentage subtypes and keeps the value unchanged.
 */
fun PeekThroughSize.toPeekThroughSizeModel(): PeekThroughSizeModel = when (this) {
    is PeekThroughSize.Fixed -> PeekThroughSizeModel.Fixed(value)
    is PeekThroughSize.Percentage -> PeekThroughSizeModel.Percentage(value)
}
