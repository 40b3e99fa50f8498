/*
 * Converts network image definitions into layout ImageModel objects. There are two sources: a
 * static image whose light and dark URLs are given directly, and a data image whose URLs and alt
 * text come from a data binding. Both build the same conditional transition, breakpoint and flex
 * order values. They differ in how per-state element styles are merged and in whether border
 * models are produced.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.ImageModel
import com.raltetia.core.model.layout.ThemeUrlModel
import com.raltetia.core.model.placement.CreativeImage
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageModel
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.mergeWith
import com.raltetia.network.model.StaticImageModel
import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.mergeGeneralProperties

/**
 * Builds an ImageModel for an image with fixed URLs. Each element styling block is folded into
 * running per-state properties, so that block N is combined with what blocks 0..N-1 produced.
 * Borders are kept per block and are not accumulated.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth", "NestedScopeFunctions")
internal fun StaticImageModel<WhenPredicate>.toImageModel(
    breakpoints: Map<String, Int>?,
    layoutType: LayoutType
): ImageModel {
    val styles = styles
    // Only present when the styles declare conditional transitions. Each predicate is mapped with
    // the current layoutType, the transition duration fills the priority slot, and the
    // transition's own background, border, dimension, flexChild and spacing become the target
    // style.
    val conditionalTransitions = styles?.conditionalTransitions?.let { conditionalTransition ->
        ConditionalStyleTransitionModel(
            conditions = ArrayList(conditionalTransition.predicates.map { whenPredicate ->
                whenPredicate.toWhenPredicateModel(layoutType = layoutType)
            }),
            priority = conditionalTransition.duration,
            style = conditionalTransition.value.own.let { transitionStyles ->
                transformTransitionStylingModel(
                    null,
                    transitionStyles?.background,
                    transitionStyles?.border,
                    transitionStyles?.dimension,
                    transitionStyles?.flexChild,
                    transitionStyles?.spacing
                )
            }
        )
    }
    // Null when there are no styles or no element list. In that case the properties, the border
    // list and the order fallback below all reduce to their empty or default values.
    val elementStyles = styles?.elements?.own
    // Each block's states are merged with the accumulated states of the preceding blocks
    var defaultState: NetworkGeneralProperties? = null
    // These vars outlive each map iteration, so each state carries forward whatever mergeWith
    // produced for the earlier blocks, even when the current block omits that state.
    var pressed: NetworkGeneralProperties? = null
    var hovered: NetworkGeneralProperties? = null
    var focused: NetworkGeneralProperties? = null
    var disabled: NetworkGeneralProperties? = null
    val basicStateGeneralProperties = elementStyles?.map { stylingBlock ->
        defaultState = NetworkGeneralProperties(
            dimension = stylingBlock.defaultState.dimension,
            spacing = stylingBlock.defaultState.spacing,
            flexChild = stylingBlock.defaultState.flexChild,
            background = stylingBlock.defaultState.background
        ).mergeWith(defaultState)
        // defaultState is a var captured by the lambda, so Kotlin cannot smart-cast it. This line
        // snapshots it as non-null for the block built below.
        val state = defaultState as NetworkGeneralProperties
        // When this block has no pressed state, mergeWith is called on a null receiver with the
        // accumulated value. The result is whatever that extension returns for a null receiver.
        pressed = stylingBlock.pressed?.let { styleState ->
            NetworkGeneralProperties(
                dimension = styleState.dimension,
                spacing = styleState.spacing,
                flexChild = styleState.flexChild,
                background = styleState.background
            )
        }.mergeWith(pressed)
        hovered = stylingBlock.hovered?.let { styleState ->
            NetworkGeneralProperties(
                dimension = styleState.dimension,
                spacing = styleState.spacing,
                flexChild = styleState.flexChild,
                background = styleState.background
            )
        }.mergeWith(hovered)
        focused = stylingBlock.focussed?.let { styleState ->
            NetworkGeneralProperties(
                dimension = styleState.dimension,
                spacing = styleState.spacing,
                flexChild = styleState.flexChild,
                background = styleState.background
            )
        }.mergeWith(focused)
        disabled = stylingBlock.disabled?.let { styleState ->
            NetworkGeneralProperties(
                dimension = styleState.dimension,
                spacing = styleState.spacing,
                flexChild = styleState.flexChild,
                background = styleState.background
            )
        }.mergeWith(disabled)
        // The block is built after all five states are updated, so every state reflects the same
        // block index.
        toGeneralPropertiesBlockStateModel(BasicStateStylingBlock<NetworkGeneralProperties>(
            defaultState = state,
            pressed = pressed,
            hovered = hovered,
            focussed = focused,
            disabled = disabled
        ))
    }

    // Borders take only this block's own values; nothing is merged across blocks here.
    val borderStylingBlocks = elementStyles?.map { stylingBlock ->
        BasicStateStylingBlock(
            defaultState = stylingBlock.defaultState.border,
            pressed = stylingBlock.pressed?.border,
            hovered = stylingBlock.hovered?.border,
            focussed = stylingBlock.focussed?.border,
            disabled = stylingBlock.disabled?.border
        )
    }

    // Copies borderStylingBlocks index by index, producing exactly one entry per element block. It
    // yields an empty list when elementStyles is null.
    val borderStates = buildList {
        for (index in 0 until (elementStyles?.size ?: 0)) {
            add(
                BasicStateStylingBlock(
                    defaultState = borderStylingBlocks?.getOrNull(index)?.defaultState,
                    pressed = borderStylingBlocks?.getOrNull(index)?.pressed,
                    hovered = borderStylingBlocks?.getOrNull(index)?.hovered,
                    focussed = borderStylingBlocks?.getOrNull(index)?.focussed,
                    disabled = borderStylingBlocks?.getOrNull(index)?.disabled
                )
            )
        }
    }
    val breakpoint = getBreakpoint(breakpoints)
    val themeUrls = ThemeUrlModel(
        light = url.light,
        dark = url.dark
    )
    // order comes from the first element block's default flexChild. For example, no styles, no
    // elements or no flexChild all give 0.
    return ImageModel(
        properties = basicStateGeneralProperties,
        transitionProperties = conditionalTransitions,
        breakpoints = breakpoint,
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        borderPropertiesModels = toBorderPropertiesStateModel(borderStates, false),
        url = themeUrls,
        alt = alt
    )
}

/**
 * Builds an ImageModel whose URLs and alt text are resolved at runtime from the offer through
 * dataBinding. Unlike the static variant, each styling block is converted on its own, with no
 * carry-over between blocks, and no border models are produced.
 */
@Suppress("NestedBlockDepth", "CyclomaticComplexMethod", "LongMethod", "NestedScopeFunctions")
internal fun DataImageModel<WhenPredicate>.toImageModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType
): ImageModel {
    val styles = styles
    val conditionalTransitions = styles?.conditionalTransitions?.let { conditionalTransition ->
        ConditionalStyleTransitionModel(
            conditions = ArrayList(conditionalTransition.predicates.map { whenPredicate ->
                whenPredicate.toWhenPredicateModel(layoutType = layoutType)
            }),
            priority = conditionalTransition.duration,
            style = conditionalTransition.value.own.let { transitionStyles ->
                transformTransitionStylingModel(
                    null,
                    transitionStyles?.background,
                    transitionStyles?.border,
                    transitionStyles?.dimension,
                    transitionStyles?.flexChild,
                    transitionStyles?.spacing
                )
            }
        )
    }
    val elementStyles = styles?.elements?.own
    // Every state object is always created, even when the block lacks that state. A missing
    // pressed state becomes a NetworkGeneralProperties whose four fields are all null, not a null
    // entry.
    val basicStateGeneralProperties = elementStyles?.map { stylingBlock ->
        BasicStateStylingBlock(
            defaultState = NetworkGeneralProperties(
                dimension = stylingBlock.defaultState.dimension,
                spacing = stylingBlock.defaultState.spacing,
                flexChild = stylingBlock.defaultState.flexChild,
                background = stylingBlock.defaultState.background
            ),
            pressed = NetworkGeneralProperties(
                dimension = stylingBlock.pressed?.dimension,
                spacing = stylingBlock.pressed?.spacing,
                flexChild = stylingBlock.pressed?.flexChild,
                background = stylingBlock.pressed?.background
            ),
            hovered = NetworkGeneralProperties(
                dimension = stylingBlock.hovered?.dimension,
                spacing = stylingBlock.hovered?.spacing,
                flexChild = stylingBlock.hovered?.flexChild,
                background = stylingBlock.hovered?.background
            ),
            focussed = NetworkGeneralProperties(
                dimension = stylingBlock.focussed?.dimension,
                spacing = stylingBlock.focussed?.spacing,
                flexChild = stylingBlock.focussed?.flexChild,
                background = stylingBlock.focussed?.background
            ),
            disabled = NetworkGeneralProperties(
                dimension = stylingBlock.disabled?.dimension,
                spacing = stylingBlock.disabled?.spacing,
                flexChild = stylingBlock.disabled?.flexChild,
                background = stylingBlock.disabled?.background
            )
        )
    }

    // Resolves imageKey against the offer into a CreativeImage. A null result leaves both URLs and
    // the alt text to the fallbacks below.
    val imageModel = dataBinding.bindModel(imageKey, CreativeImage::class.java, offer)
    val breakpoint = getBreakpoint(breakpoints)
    // light falls back to an empty string when binding yields nothing, while dark stays nullable.
    val themeUrls = ThemeUrlModel(
        light = imageModel?.light ?: "",
        dark = imageModel?.dark
    )
    // properties is converted only when element styles exist and is otherwise null.
    // borderPropertiesModels is always null for data images.
    return ImageModel(
        properties = basicStateGeneralProperties?.let { toGeneralPropertiesBlockStateModel(it) },
        transitionProperties = conditionalTransitions,
        breakpoints = breakpoint,
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        borderPropertiesModels = null,
        url = themeUrls,
        alt = imageModel?.alt
    )
}
