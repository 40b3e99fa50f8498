/*
 * Builds a one-by-one distribution model from its network form by splitting each per-breakpoint
 * element style into six style lists and handing them to the shared container style transformer.
 * Conditional transition styling, ordering and the transition are mapped alongside, and the
 * resulting model always starts with no children.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.OneByOneModel
import com.raltetia.network.model.OneByOneDistributionModel
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.WhenPredicate

/**
 * Returns a OneByOneModel whose properties come from the element styles; when styles are absent
 * every derived list is null and totalTemplates is 0.
 */
@Suppress("CyclomaticComplexMethod")
fun OneByOneDistributionModel<WhenPredicate>.toOneByOneModel(
    breakpoints: BreakpointsDict?,
    layoutType: LayoutType,
): OneByOneModel {
    // Yields null unless both styles and conditionalTransitions are present; otherwise each
    // predicate is mapped with the same layoutType, and the transition's duration is passed as
    // priority.
    val conditionalTransitions = styles?.conditionalTransitions?.let {
        // Only the own styling of the transition value is used; its six style groups may each be
        // null and are passed through as they are.
        val transitionStyles = it.value.own
        ConditionalStyleTransitionModel(
            conditions = ArrayList(it.predicates.map { whenPredicate ->
                whenPredicate.toWhenPredicateModel(layoutType)
            }),
            priority = it.duration,
            style = transformTransitionStylingModel(
                transitionStyles?.container,
                transitionStyles?.background,
                transitionStyles?.border,
                transitionStyles?.dimension,
                transitionStyles?.flexChild,
                transitionStyles?.spacing,
            )
        )
    }

    // One entry per element style; for example three entries give 3, which becomes
    // breakpointLength below.
    val totalTemplates = styles?.elements?.own?.size ?: 0

    // Each of these six lists is built from the same entries in the same order, so index i in
    // every list describes entry i; with three entries each list holds three blocks.
    val container = styles?.elements?.own?.map {
        StatelessStylingBlock(it.defaultValue.container)
    }
    val background = styles?.elements?.own?.map {
        StatelessStylingBlock(it.defaultValue.background)
    }
    val border = styles?.elements?.own?.map {
        StatelessStylingBlock(it.defaultValue.border)
    }
    val dimension = styles?.elements?.own?.map {
        StatelessStylingBlock(it.defaultValue.dimension)
    }
    val flexChild = styles?.elements?.own?.map {
        StatelessStylingBlock(it.defaultValue.flexChild)
    }
    val spacing = styles?.elements?.own?.map {
        StatelessStylingBlock(it.defaultValue.spacing)
    }

    // No children are passed, so the result carries only styling, breakpoints and container
    // properties.
    val properties = transformContainerStatelessStyle(
        breakpoints = breakpoints,
        children = emptyList(),
        breakpointLength = totalTemplates,
        containers = container,
        backgrounds = background,
        borders = border,
        dimensions = dimension,
        flexChild = flexChild,
        spacing = spacing
    )
    // Order comes from the first element entry's flexChild, falling back to 0 when there are no
    // entries or no order.
    return OneByOneModel(
        properties = properties.properties,
        breakpoints = properties.breakpoints,
        order = styles?.elements?.own?.getOrNull(0)?.defaultValue?.flexChild?.order ?: 0,
        containerProperties = properties.containerProperties,
        transitionProperties = conditionalTransitions,
        transition = this.transition.toTransitionModel(),
        children = arrayListOf()
    )
}
