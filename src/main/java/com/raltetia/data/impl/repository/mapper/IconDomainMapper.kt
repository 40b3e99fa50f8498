/*
 * Maps network icon models, in data-bound and static forms, into IconModel layout models. Both
 * functions follow the same path. An optional conditional style transition is built from the
 * predicates and transition styles. Each styled element is then split into three per-state blocks,
 * for general properties, text and border, which helper converters turn into the final state
 * models. Text blocks are gathered as a side effect of the general-properties map, so they stay in
 * the same order as the elements. The two functions differ only in the result variant and in where
 * the bound value comes from.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.IconModel
import com.raltetia.core.model.placement.CreativeIcon
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconModel
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.StaticIconModel
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.WhenPredicate

/**
 * Builds IconModel.Data, whose bound value is the name of the CreativeIcon that dataBinding
 * resolves for iconKey within offer.
 */
internal fun DataIconModel<WhenPredicate>.toDataIconModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): IconModel {
    // Null unless both styles and their conditionalTransitions are present; the run block's last
    // expression, the ConditionalStyleTransitionModel, becomes the value.
    val conditionalTransitionModel = styles?.conditionalTransitions?.run {
        // Predicates keep their incoming order, and layoutType is forwarded to each conversion.
        val predicates = predicates.map { it.toWhenPredicateModel(layoutType) }

        val own = value.own

        // container is passed as null for icons; each other field is null whenever value.own is
        // null.
        val transition = transformTransitionStylingModel(
            container = null,
            background = own?.background,
            border = own?.border,
            dimension = own?.dimension,
            flexChild = own?.flexChild,
            spacing = own?.spacing,
            text = own?.text,
        )

        ConditionalStyleTransitionModel(
            conditions = ArrayList(predicates),
            priority = duration,
            style = transition,
        )
    }

    // Text styles are collected while mapping the general properties below
    val textloader = mutableListOf<BasicStateStylingBlock<TextStylingProperties?>>()
    // When own is null, elements is null, both state lists are empty and textloader stays empty,
    // so the text and border helpers get empty lists.
    val own = styles?.elements?.own
    // map is eager, so textloader is fully filled before toTextStylingPropertiesStateBlock reads
    // it at the return; element i's text block lands at index i.
    val elements = own?.map { o ->
        val defaultState = o.defaultState
        val pressed = o.pressed
        val hovered = o.hovered
        val focussed = o.focussed
        val disabled = o.disabled
        textloader.add(
            BasicStateStylingBlock(
                defaultState = defaultState.text,
                pressed = pressed?.text,
                hovered = hovered?.text,
                focussed = focussed?.text,
                disabled = disabled?.text,
            ),
        )
        // Text and border are left out here because they go through their own lists; a missing
        // non-default state still yields a NetworkGeneralProperties whose fields are all null,
        // while defaultState is read without a null check.
        BasicStateStylingBlock(
            defaultState = NetworkGeneralProperties(
                dimension = defaultState.dimension,
                spacing = defaultState.spacing,
                flexChild = defaultState.flexChild,
                background = defaultState.background,
            ),
            pressed = NetworkGeneralProperties(
                dimension = pressed?.dimension,
                spacing = pressed?.spacing,
                flexChild = pressed?.flexChild,
                background = pressed?.background,
            ),
            hovered = NetworkGeneralProperties(
                dimension = hovered?.dimension,
                spacing = hovered?.spacing,
                flexChild = hovered?.flexChild,
                background = hovered?.background,
            ),
            focussed = NetworkGeneralProperties(
                dimension = focussed?.dimension,
                spacing = focussed?.spacing,
                flexChild = focussed?.flexChild,
                background = focussed?.background,
            ),
            disabled = NetworkGeneralProperties(
                dimension = disabled?.dimension,
                spacing = disabled?.spacing,
                flexChild = disabled?.flexChild,
                background = disabled?.background,
            ),
        )
    }

    // Second pass over the same elements that takes only border, so it has exactly own.size
    // entries in element order.
    val borderStateBlockList = own?.map { o ->
        BasicStateStylingBlock(
            defaultState = o.defaultState.border,
            pressed = o.pressed?.border,
            hovered = o.hovered?.border,
            focussed = o.focussed?.border,
            disabled = o.disabled?.border,
        )
    }

    // Rebuilds each border block through a nullable receiver, so its type allows a null default
    // state; borderStateBlockList is as long as own, so getOrNull finds an entry for each index.
    // For example, two elements give two blocks and a null own gives an empty list.
    val normalizedStateModels = List(own?.size ?: 0) {
        borderStateBlockList?.getOrNull(it).run {
            BasicStateStylingBlock(
                defaultState = this?.defaultState,
                pressed = this?.pressed,
                hovered = this?.hovered,
                focussed = this?.focussed,
                disabled = this?.disabled,
            )
        }
    }

    // order comes from the first element's default flexChild and falls back to 0 when there are no
    // elements or no order; a binding that resolves to null yields an empty string value.
    return IconModel.Data(
        properties = elements?.let { toGeneralPropertiesBlockStateModel(it) },
        transitionProperties = conditionalTransitionModel,
        breakpoints = getBreakpoint(breakpoints),
        order = own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        textProperties = toTextStylingPropertiesStateBlock(textloader),
        borderPropertiesModels = toBorderPropertiesStateModel(normalizedStateModels, false),
        containerProperties = null,
        bindValue = BindData.Value(dataBinding.bindModel(iconKey, CreativeIcon::class.java, offer)?.name ?: ""),
    )
}

/**
 * Static counterpart of toDataIconModel: the styling path is the same, but the bound value is the
 * model's own name and no data binding is consulted.
 */
internal fun StaticIconModel<WhenPredicate>.toStaticIconModel(
    breakpoints: Map<String, Int>?,
    layoutType: LayoutType,
): IconModel {
    // Same rule as the data variant: null without conditional transitions, and duration is
    // forwarded as the model's priority.
    val conditionalTransitionModel = styles?.conditionalTransitions?.run {
        val predicates = predicates.map { it.toWhenPredicateModel(layoutType) }

        val own = value.own

        // All fields come from value.own, so a transition with no own styles gets only nulls here.
        val transition = transformTransitionStylingModel(
            container = null,
            background = own?.background,
            border = own?.border,
            dimension = own?.dimension,
            flexChild = own?.flexChild,
            spacing = own?.spacing,
            text = own?.text,
        )

        ConditionalStyleTransitionModel(
            conditions = ArrayList(predicates),
            priority = duration,
            style = transition,
        )
    }

    // Text styles are collected while mapping the general properties below
    val textloader = mutableListOf<BasicStateStylingBlock<TextStylingProperties?>>()
    val own = styles?.elements?.own
    // Each element yields one general block here and one text block in textloader, keeping both
    // lists the same length as own.
    val elements = own?.map { o ->
        val defaultState = o.defaultState
        val pressed = o.pressed
        val hovered = o.hovered
        val focussed = o.focussed
        val disabled = o.disabled
        // Each text block keeps all five states, with null for any state the element lacks.
        textloader.add(
            BasicStateStylingBlock(
                defaultState = defaultState.text,
                pressed = pressed?.text,
                hovered = hovered?.text,
                focussed = focussed?.text,
                disabled = disabled?.text,
            ),
        )
        // A NetworkGeneralProperties is built for every state even when that state is absent, so
        // downstream code sees null fields rather than a null state.
        BasicStateStylingBlock(
            defaultState = NetworkGeneralProperties(
                dimension = defaultState.dimension,
                spacing = defaultState.spacing,
                flexChild = defaultState.flexChild,
                background = defaultState.background,
            ),
            pressed = NetworkGeneralProperties(
                dimension = pressed?.dimension,
                spacing = pressed?.spacing,
                flexChild = pressed?.flexChild,
                background = pressed?.background,
            ),
            hovered = NetworkGeneralProperties(
                dimension = hovered?.dimension,
                spacing = hovered?.spacing,
                flexChild = hovered?.flexChild,
                background = hovered?.background,
            ),
            focussed = NetworkGeneralProperties(
                dimension = focussed?.dimension,
                spacing = focussed?.spacing,
                flexChild = focussed?.flexChild,
                background = focussed?.background,
            ),
            disabled = NetworkGeneralProperties(
                dimension = disabled?.dimension,
                spacing = disabled?.spacing,
                flexChild = disabled?.flexChild,
                background = disabled?.background,
            ),
        )
    }

    // Border-only pass, index-aligned with own and with textloader.
    val borderStateBlockList = own?.map { o ->
        BasicStateStylingBlock(
            defaultState = o.defaultState.border,
            pressed = o.pressed?.border,
            hovered = o.hovered?.border,
            focussed = o.focussed?.border,
            disabled = o.disabled?.border,
        )
    }

    // Empty when there are no own elements; the border helper then receives an empty list with the
    // flag false, as in the data variant.
    val normalizedStateModels = List(own?.size ?: 0) {
        borderStateBlockList?.getOrNull(it).run {
            BasicStateStylingBlock(
                defaultState = this?.defaultState,
                pressed = this?.pressed,
                hovered = this?.hovered,
                focussed = this?.focussed,
                disabled = this?.disabled,
            )
        }
    }

    // properties is null when there are no element styles, while textProperties and
    // borderPropertiesModels still receive lists that may be empty.
    return IconModel.Static(
        properties = elements?.let { toGeneralPropertiesBlockStateModel(it) },
        transitionProperties = conditionalTransitionModel,
        breakpoints = getBreakpoint(breakpoints),
        order = own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        textProperties = toTextStylingPropertiesStateBlock(textloader),
        borderPropertiesModels = toBorderPropertiesStateModel(normalizedStateModels, false),
        containerProperties = null,
        bindValue = BindData.Value(name),
    )
}
