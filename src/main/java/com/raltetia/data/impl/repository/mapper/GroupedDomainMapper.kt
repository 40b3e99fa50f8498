/*
 * Converts a network grouped distribution into a GroupedModel. The optional conditional transition
 * becomes a ConditionalStyleTransitionModel whose predicates are mapped for the given layout type.
 * The per-element styles are split by aspect and passed with the breakpoints to
 * transformContainerStatelessStyle, whose result supplies the properties, breakpoints and
 * container properties. Order and settings are read directly from the receiver.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.GroupedSettingsModel
import com.raltetia.network.model.GroupedDistributionModel
import com.raltetia.network.model.GroupedDistributionTransitions
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.WhenPredicate

fun GroupedDistributionModel<WhenPredicate>.toGroupedModel(
    breakpoints: Map<String, Int>?,
    layoutType: LayoutType
): GroupedModel {
    val conditionalStyleTransition = this.styles?.conditionalTransitions?.let {
        // The `as` cast throws ClassCastException if the transition value is any other type.
        val transitionStyles = (it.value as GroupedDistributionTransitions).own
        ConditionalStyleTransitionModel(
            conditions = it.predicates.map { predicate ->
                predicate.toWhenPredicateModel(layoutType)
            },
            priority = it.duration,
            style = transformTransitionStylingModel(
                transitionStyles?.container,
                transitionStyles?.background,
                transitionStyles?.border,
                transitionStyles?.dimension,
                transitionStyles?.flexChild,
                transitionStyles?.spacing
            )
        )
    }
    // Each element of own contributes one entry to each aspect list, so all six lists have the
    // same length, cardCount.
    val own = this.styles?.elements?.own
    // A missing styles or elements block gives a length of 0, and the aspect lists below are then
    // null rather than empty.
    val cardCount = own?.size ?: 0
    val breakpointContainerPropertiesStateBlockList = transformContainerStatelessStyle(
        breakpoints = breakpoints,
        children = listOf(),
        breakpointLength = cardCount,
        containers = own?.map { StatelessStylingBlock(it.defaultValue.container) },
        backgrounds = own?.map { StatelessStylingBlock(it.defaultValue.background) },
        dimensions = own?.map { StatelessStylingBlock(it.defaultValue.dimension) },
        borders = own?.map { StatelessStylingBlock(it.defaultValue.border) },
        flexChild = own?.map { StatelessStylingBlock(it.defaultValue.flexChild) },
        spacing = own?.map { StatelessStylingBlock(it.defaultValue.spacing) }
    )

    return GroupedModel(
        transitionProperties = conditionalStyleTransition,
        properties = breakpointContainerPropertiesStateBlockList.properties,
        breakpoints = breakpointContainerPropertiesStateBlockList.breakpoints,
        order = own?.getOrNull(0)?.defaultValue?.flexChild?.order ?: 0,
        containerProperties = breakpointContainerPropertiesStateBlockList.containerProperties,
        settings = GroupedSettingsModel(
            viewableItems = viewableItems.map { it.toInt() },
            transition = transition.toTransitionModel()
        ),
        children = arrayListOf()
    )
}
