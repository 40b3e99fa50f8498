/*
 * Converts a network bottom-sheet layout schema into the core bottom-sheet layout model. The
 * public entry maps each child schema through toModel, passing the same breakpoints, offer, data
 * binding and layout type, and then hands those children to toBottomSheetModel. That function
 * splits each per-breakpoint "own" style entry into separate per-property state blocks for
 * transformContainerModel. It also builds an optional conditional-transition model and converts
 * wrapper styles through toBottomSheetWrapperModel. Finally it assembles the result, with the
 * children sorted by their order.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BottomSheetSettings
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.LayoutModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BottomSheetModel
import com.raltetia.network.model.BottomSheetWrapperStyles
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.WhenPredicate

/**
 * Converts a [BottomSheetModel] with [LayoutSchemaModel] children and [WhenPredicate] predicates
 * into a [LayoutModel] by mapping children and delegating to [toBottomSheetModel].
 */
internal fun BottomSheetModel<LayoutSchemaModel, WhenPredicate>.layoutChildrenToBottomSheetModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): LayoutModel =
    toBottomSheetModel(
        breakpoints,
        mapModalChildren(this, breakpoints, offer, dataBinding, layoutType),
        layoutType,
    )

/**
 * Maps each child [LayoutSchemaModel] of a bottom sheet to a [LayoutModel] via [toModel].
 */
private fun mapModalChildren(
    bottomSheetModel: BottomSheetModel<LayoutSchemaModel, WhenPredicate>,
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): List<LayoutModel> =
    bottomSheetModel.children.map { child ->
        child.toModel(breakpoints, offer, dataBinding = dataBinding, layoutType = layoutType)
    }

/**
 * Builds the core model from this sheet's styles and the already mapped children. The receiver's
 * own children are not read here, which is why the child type is a star projection.
 */
private fun BottomSheetModel<*, WhenPredicate>.toBottomSheetModel(
    breakpoints: Map<String, Int>?,
    children: List<LayoutModel>,
    layoutType: LayoutType,
): LayoutModel {
    // Null when styles or conditionalTransitions is absent. Otherwise each predicate becomes a
    // condition through toWhenPredicateModel, the transition duration is stored as priority, and
    // only the transition value's own style properties feed the style.
    val conditionalTransitionModel =
        styles?.conditionalTransitions?.let { transitions ->
            ConditionalStyleTransitionModel(
                conditions = ArrayList(transitions.predicates.map { it.toWhenPredicateModel(layoutType) }),
                priority = transitions.duration,
                style =
                    transformTransitionStylingModel(
                        container = transitions.value.own?.container,
                        background = transitions.value.own?.background,
                        border = transitions.value.own?.border,
                        dimension = transitions.value.own?.dimension,
                        flexChild = transitions.value.own?.flexChild,
                        spacing = transitions.value.own?.spacing,
                    ),
            )
        }

    // The number of own style entries, passed as breakpointLength. It is null when styles or
    // elements are missing, and in that case every list below is null as well.
    val ownCount = styles?.elements?.own?.size

    // Each of the six lists has exactly one block per own entry, in the same order, so index i in
    // every list describes the same breakpoint entry. useTopCornerRadius is set to true here; the
    // wrapper mapper's call does not pass it.
    val containerModel =
        transformContainerModel(
            breakpoints = breakpoints,
            children = children,
            breakpointLength = ownCount,
            containers =
                styles?.elements?.own?.map {
                    // defaultState is read without a null check, while the other states use safe
                    // calls. A missing pressed, hovered, focussed or disabled state therefore
                    // gives a null value for that state only.
                    BasicStateStylingBlock(
                        defaultState = it.defaultState.container,
                        pressed = it.pressed?.container,
                        hovered = it.hovered?.container,
                        focussed = it.focussed?.container,
                        disabled = it.disabled?.container,
                    )
                },
            backgrounds =
                styles?.elements?.own?.map {
                    BasicStateStylingBlock(
                        defaultState = it.defaultState.background,
                        pressed = it.pressed?.background,
                        hovered = it.hovered?.background,
                        focussed = it.focussed?.background,
                        disabled = it.disabled?.background,
                    )
                },
            borders =
                styles?.elements?.own?.map {
                    BasicStateStylingBlock(
                        defaultState = it.defaultState.border,
                        pressed = it.pressed?.border,
                        hovered = it.hovered?.border,
                        focussed = it.focussed?.border,
                        disabled = it.disabled?.border,
                    )
                },
            dimensions =
                styles?.elements?.own?.map {
                    BasicStateStylingBlock(
                        defaultState = it.defaultState.dimension,
                        pressed = it.pressed?.dimension,
                        hovered = it.hovered?.dimension,
                        focussed = it.focussed?.dimension,
                        disabled = it.disabled?.dimension,
                    )
                },
            flexChild =
                styles?.elements?.own?.map {
                    BasicStateStylingBlock(
                        defaultState = it.defaultState.flexChild,
                        pressed = it.pressed?.flexChild,
                        hovered = it.hovered?.flexChild,
                        focussed = it.focussed?.flexChild,
                        disabled = it.disabled?.flexChild,
                    )
                },
            spacing =
                styles?.elements?.own?.map {
                    BasicStateStylingBlock(
                        defaultState = it.defaultState.spacing,
                        pressed = it.pressed?.spacing,
                        hovered = it.hovered?.spacing,
                        focussed = it.focussed?.spacing,
                        disabled = it.disabled?.spacing,
                    )
                },
            useTopCornerRadius = true,
        )

    // Each wrapper entry is regrouped per state into container-and-background pairs. A missing
    // state such as pressed still produces a BottomSheetWrapperStyles object, with both of its
    // fields null, rather than a null state.
    val wrapperStyles =
        styles?.elements?.wrapper?.map {
            BasicStateStylingBlock(
                defaultState =
                    BottomSheetWrapperStyles(
                        container = it.defaultState.container,
                        background = it.defaultState.background,
                    ),
                pressed =
                    BottomSheetWrapperStyles(
                        container = it.pressed?.container,
                        background = it.pressed?.background,
                    ),
                hovered =
                    BottomSheetWrapperStyles(
                        container = it.hovered?.container,
                        background = it.hovered?.background,
                    ),
                focussed =
                    BottomSheetWrapperStyles(
                        container = it.focussed?.container,
                        background = it.focussed?.background,
                    ),
                disabled =
                    BottomSheetWrapperStyles(
                        container = it.disabled?.container,
                        background = it.disabled?.background,
                    ),
            )
        }

    // The fully qualified name is needed because the network BottomSheetModel is imported under
    // the same simple name. Order comes from the first own entry's default flexChild order, and
    // any missing link gives 0; for example, a sheet with no styles gets order 0. sortedBy is
    // stable, so children with equal order keep their schema order. bottomSheetWrapper is null
    // when there are no wrapper styles.
    return com.raltetia.core.model.layout.BottomSheetModel(
        properties = containerModel.properties,
        breakpoints = containerModel.breakpoints,
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        containerProperties = containerModel.containerProperties,
        settings =
            BottomSheetSettings(
                allowBackdropToClose = allowBackdropToClose,
            ),
        transitionProperties = conditionalTransitionModel,
        bottomSheetWrapper = wrapperStyles?.let { toBottomSheetWrapperModel(it) },
        children = children.sortedBy { it.order },
    )
}
