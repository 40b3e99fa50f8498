/*
 * Converts four button-like network schema nodes (response buttons, close buttons, static links
 * and toggle buttons) into the matching ButtonModel variants. Every converter takes the same path.
 * It first builds an optional conditional style transition. It then splits the per-state element
 * styles into six index-aligned lists and hands them to transformContainerModel, whose result
 * supplies properties, breakpoints and container properties. Children are converted recursively
 * through toModel with the same breakpoints, offer, data binding and layout type, then sorted by
 * order. The variants differ only in the extra fields they fill and in the context key handed to
 * their children.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.core.model.placement.ResponseOption
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonModel
import com.raltetia.network.model.CreativeResponseModel
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LinkOpenTarget
import com.raltetia.network.model.StaticLinkModel
import com.raltetia.network.model.ToggleButtonStateTriggerModel
import com.raltetia.network.model.WhenPredicate

/**
 * Builds a ButtonModel.Response. It is the only converter here that passes responseKey to its
 * children as their context key. It also resolves a ResponseOption through dataBinding, so
 * responseKey must bind to a ResponseOption for the given offer.
 */
fun CreativeResponseModel<LayoutSchemaModel, WhenPredicate>.toButtonModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): ButtonModel.Response {
    // Null when styles or conditionalTransitions is null, which leaves transitionProperties null.
    // Here `it` is the transitions block, and the inner map lambda shadows it with each predicate.
    // After that lambda closes, `it.duration` and `it.value` refer back to the block.
    val conditionalTransition = styles?.conditionalTransitions?.let {
        // The block's duration is passed as the priority. Only the own styles of the transition
        // value are used, so a missing own block sends six nulls to
        // transformTransitionStylingModel.
        ConditionalStyleTransitionModel(
            conditions = ArrayList(it.predicates.map {
                // Predicates are converted one to one and keep their order. An empty predicate
                // list yields an empty ArrayList, not null.
                it.toWhenPredicateModel(layoutType)
            }),
            priority = it.duration,
            style = transformTransitionStylingModel(
                it.value.own?.container,
                it.value.own?.background,
                it.value.own?.border,
                it.value.own?.dimension,
                it.value.own?.flexChild,
                it.value.own?.spacing,
            ),
        )
    }

    // Each state block is split into one block per styling property
    val pager = transformContainerModel(
        breakpoints,
        listOf(),
        styles?.elements?.own?.size,
        styles?.elements?.own?.map {
            // For own = [s0, s1, s2], each of the six lists has three entries, and entry i of
            // every list comes from s(i). This keeps the lists aligned with each other and with
            // the size argument of 3. defaultState is read without a safe call, so it must be
            // present. Pressed, hovered, focussed and disabled may be absent and then contribute
            // null.
            BasicStateStylingBlock(
                it.defaultState.container,
                it.pressed?.container,
                it.hovered?.container,
                it.focussed?.container,
                it.disabled?.container,
            )
        },
        styles?.elements?.own?.map {
            // When styles, elements or own is null, the size and all six lists are null together.
            // transformContainerModel then gets no element styling at all.
            BasicStateStylingBlock(
                it.defaultState.background,
                it.pressed?.background,
                it.hovered?.background,
                it.focussed?.background,
                it.disabled?.background,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.border,
                it.pressed?.border,
                it.hovered?.border,
                it.focussed?.border,
                it.disabled?.border,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.dimension,
                it.pressed?.dimension,
                it.hovered?.dimension,
                it.focussed?.dimension,
                it.disabled?.dimension,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.flexChild,
                it.pressed?.flexChild,
                it.hovered?.flexChild,
                it.focussed?.flexChild,
                it.disabled?.flexChild,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.spacing,
                it.pressed?.spacing,
                it.hovered?.spacing,
                it.focussed?.spacing,
                it.disabled?.spacing,
            )
        },
    )

    // The button's properties come straight from the container transform, with nothing added here.
    val properties = pager.properties

    // Order comes from the first own entry's default flexChild. For example, an order of 2 there
    // gives 2, while an empty own list or a missing flexChild gives 0. The bound response is cast
    // with `as`, which throws if bindModel returns null or any type other than ResponseOption.
    return ButtonModel.Response(
        properties = properties,
        breakpoints = pager.breakpoints,
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        containerProperties = pager.containerProperties,
        transitionProperties = conditionalTransition,
        children = children.map {
            // responseKey is handed down so that children are converted in the context of this
            // response. sortedBy is stable, so children with equal order keep their schema order.
            it.toModel(breakpoints, offer, contextKey = responseKey, dataBinding, layoutType)
        }.sortedBy { it.order },
        response = dataBinding.bindModel(responseKey, ResponseOption::class.java, offer) as ResponseOption,
        openTarget = when (openLinks) {
            // Only Internally maps to Internally, and the else branch sends any other value of
            // openLinks to Externally.
            LinkOpenTarget.Internally -> com.raltetia.core.model.layout.LinkOpenTarget.Internally
            else -> com.raltetia.core.model.layout.LinkOpenTarget.Externally
        },
    )
}

/**
 * Builds a ButtonModel.Close through the same pipeline as the response converter. It sets no
 * response and no open target, and its children get a null context key.
 */
fun CloseButtonModel<LayoutSchemaModel, WhenPredicate>.toButtonModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): ButtonModel.Close {
    // Same rule as for response buttons: without styles or conditional transitions,
    // transitionProperties stays null.
    val conditionalTransition = styles?.conditionalTransitions?.let {
        ConditionalStyleTransitionModel(
            conditions = ArrayList(it.predicates.map {
                // Inside this lambda `it` is a single predicate; outside it, `it` is the
                // transitions block again.
                it.toWhenPredicateModel(layoutType)
            }),
            priority = it.duration,
            style = transformTransitionStylingModel(
                it.value.own?.container,
                it.value.own?.background,
                it.value.own?.border,
                it.value.own?.dimension,
                it.value.own?.flexChild,
                it.value.own?.spacing,
            ),
        )
    }

    // Each state block is split into one block per styling property
    val pager = transformContainerModel(
        breakpoints,
        listOf(),
        styles?.elements?.own?.size,
        styles?.elements?.own?.map {
            // The same six-way split applies here. Each list matches the length of own, which is
            // also passed as the count.
            BasicStateStylingBlock(
                it.defaultState.container,
                it.pressed?.container,
                it.hovered?.container,
                it.focussed?.container,
                it.disabled?.container,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.background,
                it.pressed?.background,
                it.hovered?.background,
                it.focussed?.background,
                it.disabled?.background,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.border,
                it.pressed?.border,
                it.hovered?.border,
                it.focussed?.border,
                it.disabled?.border,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.dimension,
                it.pressed?.dimension,
                it.hovered?.dimension,
                it.focussed?.dimension,
                it.disabled?.dimension,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.flexChild,
                it.pressed?.flexChild,
                it.hovered?.flexChild,
                it.focussed?.flexChild,
                it.disabled?.flexChild,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.spacing,
                it.pressed?.spacing,
                it.hovered?.spacing,
                it.focussed?.spacing,
                it.disabled?.spacing,
            )
        },
    )

    // Properties, breakpoints and container properties all come from the one
    // transformContainerModel result.
    val properties = pager.properties

    // Order falls back to 0 when own is empty or the first entry has no default flexChild.
    return ButtonModel.Close(
        properties = properties,
        breakpoints = pager.breakpoints,
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        containerProperties = pager.containerProperties,
        transitionProperties = conditionalTransition,
        children = children.map {
            // A null context key is passed, unlike the response converter, which passes
            // responseKey.
            it.toModel(breakpoints, offer, contextKey = null, dataBinding, layoutType)
        }.sortedBy { it.order },
    )
}

/**
 * Builds a ButtonModel.StaticLink. It copies src unchanged and maps the open target with an
 * exhaustive when.
 */
fun StaticLinkModel<LayoutSchemaModel, WhenPredicate>.toButtonModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): ButtonModel.StaticLink {
    // Null unless styles and conditional transitions are both present. The duration is again
    // passed as the priority.
    val conditionalTransition = styles?.conditionalTransitions?.let {
        ConditionalStyleTransitionModel(
            conditions = ArrayList(it.predicates.map {
                it.toWhenPredicateModel(layoutType)
            }),
            priority = it.duration,
            style = transformTransitionStylingModel(
                it.value.own?.container,
                it.value.own?.background,
                it.value.own?.border,
                it.value.own?.dimension,
                it.value.own?.flexChild,
                it.value.own?.spacing,
            ),
        )
    }

    // Each state block is split into one block per styling property
    val pager = transformContainerModel(
        breakpoints,
        listOf(),
        styles?.elements?.own?.size,
        styles?.elements?.own?.map {
            // The split into six lists follows the same pattern, with entry i of each list taken
            // from own[i].
            BasicStateStylingBlock(
                it.defaultState.container,
                it.pressed?.container,
                it.hovered?.container,
                it.focussed?.container,
                it.disabled?.container,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.background,
                it.pressed?.background,
                it.hovered?.background,
                it.focussed?.background,
                it.disabled?.background,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.border,
                it.pressed?.border,
                it.hovered?.border,
                it.focussed?.border,
                it.disabled?.border,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.dimension,
                it.pressed?.dimension,
                it.hovered?.dimension,
                it.focussed?.dimension,
                it.disabled?.dimension,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.flexChild,
                it.pressed?.flexChild,
                it.hovered?.flexChild,
                it.focussed?.flexChild,
                it.disabled?.flexChild,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.spacing,
                it.pressed?.spacing,
                it.hovered?.spacing,
                it.focussed?.spacing,
                it.disabled?.spacing,
            )
        },
    )

    // Properties are taken from the container transform as they are.
    val properties = pager.properties

    // Order uses the first own entry's default flexChild, or 0 when it is absent.
    return ButtonModel.StaticLink(
        properties = properties,
        breakpoints = pager.breakpoints,
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        containerProperties = pager.containerProperties,
        transitionProperties = conditionalTransition,
        children = children.map {
            // Children get a null context key. Equal orders keep their source order because the
            // sort is stable.
            it.toModel(breakpoints, offer, contextKey = null, dataBinding, layoutType)
        }.sortedBy { it.order },
        src = src,
        openTarget = when (open) {
            // This when has no else, and because it is an expression it compiles only while open
            // is non-null and covers both values. A new network value would therefore fail to
            // compile here, whereas the response converter's else would map it to Externally.
            LinkOpenTarget.Internally -> com.raltetia.core.model.layout.LinkOpenTarget.Internally
            LinkOpenTarget.Externally -> com.raltetia.core.model.layout.LinkOpenTarget.Externally
        },
    )
}

/**
 * Builds a ButtonModel.ToggleButton and passes customStateKey through unchanged. Its styling,
 * order and children follow the same rules as the other converters.
 */
fun ToggleButtonStateTriggerModel<LayoutSchemaModel, WhenPredicate>.toToggleButtonModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): ButtonModel.ToggleButton {
    // Stays null without styles or conditional transitions, and the button then has no transition
    // properties.
    val conditionalTransition = styles?.conditionalTransitions?.let {
        ConditionalStyleTransitionModel(
            conditions = ArrayList(it.predicates.map {
                it.toWhenPredicateModel(layoutType)
            }),
            priority = it.duration,
            style = transformTransitionStylingModel(
                it.value.own?.container,
                it.value.own?.background,
                it.value.own?.border,
                it.value.own?.dimension,
                it.value.own?.flexChild,
                it.value.own?.spacing,
            ),
        )
    }

    // Each state block is split into one block per styling property
    val pager = transformContainerModel(
        breakpoints,
        listOf(),
        styles?.elements?.own?.size,
        styles?.elements?.own?.map {
            // Entry i of each of the six lists comes from own[i]; a missing non-default state
            // contributes null.
            BasicStateStylingBlock(
                it.defaultState.container,
                it.pressed?.container,
                it.hovered?.container,
                it.focussed?.container,
                it.disabled?.container,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.background,
                it.pressed?.background,
                it.hovered?.background,
                it.focussed?.background,
                it.disabled?.background,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.border,
                it.pressed?.border,
                it.hovered?.border,
                it.focussed?.border,
                it.disabled?.border,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.dimension,
                it.pressed?.dimension,
                it.hovered?.dimension,
                it.focussed?.dimension,
                it.disabled?.dimension,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.flexChild,
                it.pressed?.flexChild,
                it.hovered?.flexChild,
                it.focussed?.flexChild,
                it.disabled?.flexChild,
            )
        },
        styles?.elements?.own?.map {
            BasicStateStylingBlock(
                it.defaultState.spacing,
                it.pressed?.spacing,
                it.hovered?.spacing,
                it.focussed?.spacing,
                it.disabled?.spacing,
            )
        },
    )

    // Properties come from the container transform without changes.
    val properties = pager.properties

    // Order defaults to 0 when own is empty or its first entry lacks a default flexChild.
    return ButtonModel.ToggleButton(
        properties = properties,
        breakpoints = pager.breakpoints,
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        containerProperties = pager.containerProperties,
        transitionProperties = conditionalTransition,
        children = children.map {
            // Children get a null context key and are sorted by order, with ties keeping their
            // source order.
            it.toModel(breakpoints, offer, contextKey = null, dataBinding, layoutType)
        }.sortedBy { it.order },
        customStateKey = customStateKey,
    )
}
