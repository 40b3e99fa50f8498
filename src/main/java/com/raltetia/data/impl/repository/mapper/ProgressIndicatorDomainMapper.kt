package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.ProgressIndicatorItemStyleModel
import com.raltetia.core.model.layout.ProgressIndicatorModel
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.Shadow
import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.mergeBackground
import com.raltetia.network.model.mergeDimension
import com.raltetia.network.model.mergeFlexChild
import com.raltetia.network.model.mergeSpacing

// Values set on the active style win; unset ones are taken from the given fallback style.
private fun indicatorItemStyle(
    activeIndicatorItemStyle: IndicatorStyles?,
    indicatorItemStyle: IndicatorStyles?,
): IndicatorStyles? {
    // With no active style the fallback is returned unchanged, which may be null. A non-null
    // active style always produces a new merged object.
    if (activeIndicatorItemStyle == null) return indicatorItemStyle
    // Container styling stays null only when neither side has one. Otherwise each field takes the
    // active value and falls back to the other style field by field.
    val containerStyling =
        if (activeIndicatorItemStyle.containerStyling == null && indicatorItemStyle?.containerStyling == null) {
            null
        } else {
            ContainerStylingProperties(
                justifyContent = activeIndicatorItemStyle.containerStyling?.justifyContent
                    ?: indicatorItemStyle?.containerStyling?.justifyContent,
                alignItems = activeIndicatorItemStyle.containerStyling?.alignItems
                    ?: indicatorItemStyle?.containerStyling?.alignItems,
                shadow = if (activeIndicatorItemStyle.containerStyling?.shadow == null &&
                    indicatorItemStyle?.containerStyling?.shadow == null
                ) {
                    null
                } else {
                    // Shadow color has no default. If either style has a shadow but neither sets a
                    // color, requireNotNull throws IllegalArgumentException and the whole mapping
                    // fails.
                    Shadow(
                        offsetX = activeIndicatorItemStyle.containerStyling?.shadow?.offsetX
                            ?: indicatorItemStyle?.containerStyling?.shadow?.offsetX,
                        offsetY = activeIndicatorItemStyle.containerStyling?.shadow?.offsetY
                            ?: indicatorItemStyle?.containerStyling?.shadow?.offsetY,
                        blurRadius = activeIndicatorItemStyle.containerStyling?.shadow?.blurRadius
                            ?: indicatorItemStyle?.containerStyling?.shadow?.blurRadius,
                        spreadRadius = activeIndicatorItemStyle.containerStyling?.shadow?.spreadRadius
                            ?: indicatorItemStyle?.containerStyling?.shadow?.spreadRadius,
                        color = requireNotNull(
                            activeIndicatorItemStyle.containerStyling?.shadow?.color
                                ?: indicatorItemStyle?.containerStyling?.shadow?.color
                        ) { "Required value was null." },
                    )
                },
                overflow = activeIndicatorItemStyle.containerStyling?.overflow
                    ?: indicatorItemStyle?.containerStyling?.overflow,
                null,
            )
        }
    val dimensionStyling = activeIndicatorItemStyle.dimensionStyling.mergeDimension(
        indicatorItemStyle?.dimensionStyling,
    )
    val spacingStyling =
        activeIndicatorItemStyle.spacingStyling.mergeSpacing(indicatorItemStyle?.spacingStyling)
    val flexChildStyling =
        activeIndicatorItemStyle.flexChildStyling.mergeFlexChild(indicatorItemStyle?.flexChildStyling)
    val backgroundStyling =
        activeIndicatorItemStyle.backgroundStyling.mergeBackground(indicatorItemStyle?.backgroundStyling)
    // Border and text use additiveDeepCopy instead of the merge helpers above. The active style is
    // still the receiver and the fallback the argument, matching the order of the other merges.
    val borderStyling = activeIndicatorItemStyle.borderStyling.additiveDeepCopy(
        indicatorItemStyle?.borderStyling,
    )
    val textStyling = activeIndicatorItemStyle.textStyling.additiveDeepCopy(
        indicatorItemStyle?.textStyling,
    )
    return IndicatorStyles(
        containerStyling = containerStyling,
        backgroundStyling = backgroundStyling,
        borderStyling = borderStyling,
        dimensionStyling = dimensionStyling,
        flexChildStyling = flexChildStyling,
        spacingStyling = spacingStyling,
        textStyling = textStyling,
    )
}

/**
 * Turns a list of per-indicator state blocks into one item style by splitting each block into
 * per-property state blocks. List order and size (basicStates) are kept, so index i in every
 * property list refers to the same indicator.
 */
private fun toIndicatorItemStyle(
    styles: List<BasicStateStylingBlock<IndicatorStyles>>,
    transitionModel: ConditionalStyleTransitionModel?,
): ProgressIndicatorItemStyleModel {
    val containerModel = transformContainerModel(
        basicStates = styles.size,
        containerStyling = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.containerStyling,
                pressed = it.pressed?.containerStyling,
                hovered = it.hovered?.containerStyling,
                focussed = it.focussed?.containerStyling,
                disabled = it.disabled?.containerStyling,
            )
        },
        backgroundStyling = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.backgroundStyling,
                pressed = it.pressed?.backgroundStyling,
                hovered = it.hovered?.backgroundStyling,
                focussed = it.focussed?.backgroundStyling,
                disabled = it.disabled?.backgroundStyling,
            )
        },
        borderStyling = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.borderStyling,
                pressed = it.pressed?.borderStyling,
                hovered = it.hovered?.borderStyling,
                focussed = it.focussed?.borderStyling,
                disabled = it.disabled?.borderStyling,
            )
        },
        dimensionStyling = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.dimensionStyling,
                pressed = it.pressed?.dimensionStyling,
                hovered = it.hovered?.dimensionStyling,
                focussed = it.focussed?.dimensionStyling,
                disabled = it.disabled?.dimensionStyling,
            )
        },
        flexChildStyling = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.flexChildStyling,
                pressed = it.pressed?.flexChildStyling,
                hovered = it.hovered?.flexChildStyling,
                focussed = it.focussed?.flexChildStyling,
                disabled = it.disabled?.flexChildStyling,
            )
        },
        spacingStyling = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.spacingStyling,
                pressed = it.pressed?.spacingStyling,
                hovered = it.hovered?.spacingStyling,
                focussed = it.focussed?.spacingStyling,
                disabled = it.disabled?.spacingStyling,
            )
        },
    )
    // Text styling is mapped separately from the container model. The text takes its order from
    // the first block's default flex order, or 0 when there is none.
    val textStyles = toTextStylingPropertiesStateBlock(
        styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.textStyling,
                pressed = it.pressed?.textStyling,
                hovered = it.hovered?.textStyling,
                focussed = it.focussed?.textStyling,
                disabled = it.disabled?.textStyling,
            )
        },
    )
    // The indicator content is rendered as a basic text sharing the container's properties
    val text = TextModel.Basic(
        containerModel.properties,
        transitionModel,
        null,
        styles.getOrNull(0)?.defaultState?.flexChildStyling?.order ?: 0,
        textStyles,
        BindData.Value(""),
    )
    return ProgressIndicatorItemStyleModel(
        containerModel.properties,
        containerModel.containerProperties,
        transitionModel,
        text,
    )
}

fun com.raltetia.network.model.ProgressIndicatorModel<WhenPredicate>.toProgressIndicatorModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): ProgressIndicatorModel {
    // The three transition models share predicates and duration from the same
    // conditionalTransitions and differ only in which style slice they carry. This one, for the
    // outer container, carries no text styling.
    val conditionalStyleTransitionModel =
        this.styles?.conditionalTransitions?.let {
            ConditionalStyleTransitionModel(
                predicates = it.predicates.map {
                    it.toWhenPredicateModel(
                        layoutType,
                    )
                },
                duration = it.duration,
                transitionStyling = it.value.own.let { own ->
                    transformTransitionStylingModel(
                        own?.containerStyling,
                        own?.backgroundStyling,
                        own?.borderStyling,
                        own?.dimensionStyling,
                        own?.flexChildStyling,
                        own?.spacingStyling,
                    )
                },
            )
        }
    // Own styles describe the outer container. basicStates is null when there are none.
    val ownStyles = styles?.elements?.ownStyles
    val ownStylesModels = transformContainerModel(
        breakpoints = breakpoints,
        emptyList(),
        basicStates = ownStyles?.size,
        containerStyling = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.containerStyling,
                it.pressed?.containerStyling,
                it.hovered?.containerStyling,
                it.focussed?.containerStyling,
                it.disabled?.containerStyling,
            )
        },
        backgroundStyling = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.backgroundStyling,
                it.pressed?.backgroundStyling,
                it.hovered?.backgroundStyling,
                it.focussed?.backgroundStyling,
                it.disabled?.backgroundStyling,
            )
        },
        borderStyling = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.borderStyling,
                it.pressed?.borderStyling,
                it.hovered?.borderStyling,
                it.focussed?.borderStyling,
                it.disabled?.borderStyling,
            )
        },
        dimensionStyling = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.dimensionStyling,
                it.pressed?.dimensionStyling,
                it.hovered?.dimensionStyling,
                it.focussed?.dimensionStyling,
                it.disabled?.dimensionStyling,
            )
        },
        flexChildStyling = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.flexChildStyling,
                it.pressed?.flexChildStyling,
                it.hovered?.flexChildStyling,
                it.focussed?.flexChildStyling,
                it.disabled?.flexChildStyling,
            )
        },
        spacingStyling = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.spacingStyling,
                it.pressed?.spacingStyling,
                it.hovered?.spacingStyling,
                it.focussed?.spacingStyling,
                it.disabled?.spacingStyling,
            )
        },
    )
    // All Indicator
    var prevIndicatorDefaultStyleItem: IndicatorStyles? = null
    var prevIndicatorPressedStyleItem: IndicatorStyles? = null
    var prevIndicatorHoveredStyleItem: IndicatorStyles? = null
    var prevIndicatorFocussedStyleItem: IndicatorStyles? = null
    var prevIndicatorDisabledStyleItem: IndicatorStyles? = null

    // Each indicator is merged over the running result of all indicators before it, separately for
    // each state. A property set only on the first indicator therefore carries forward to the
    // later ones until one of them overrides it. This cast requires styles.elements.indicators to
    // be present; a null list makes it throw.
    val indicatorStyles = styles?.elements?.indicators?.map {
        prevIndicatorDefaultStyleItem = indicatorItemStyle(
            activeIndicatorItemStyle = it.defaultState,
            indicatorItemStyle = prevIndicatorDefaultStyleItem,
        )
        prevIndicatorPressedStyleItem = indicatorItemStyle(
            activeIndicatorItemStyle = it.pressed,
            indicatorItemStyle = prevIndicatorPressedStyleItem,
        )
        prevIndicatorHoveredStyleItem = indicatorItemStyle(
            activeIndicatorItemStyle = it.hovered,
            indicatorItemStyle = prevIndicatorHoveredStyleItem,
        )
        prevIndicatorFocussedStyleItem = indicatorItemStyle(
            activeIndicatorItemStyle = it.focussed,
            indicatorItemStyle = prevIndicatorFocussedStyleItem,
        )
        prevIndicatorDisabledStyleItem = indicatorItemStyle(
            activeIndicatorItemStyle = it.disabled,
            indicatorItemStyle = prevIndicatorDisabledStyleItem,
        )

        // defaultState is never null here. Each indicator's own default state is non-null, and a
        // non-null active style always yields a freshly merged object rather than the fallback.
        BasicStateStylingBlock(
            defaultState = prevIndicatorDefaultStyleItem as IndicatorStyles,
            pressed = prevIndicatorPressedStyleItem,
            hovered = prevIndicatorHoveredStyleItem,
            focussed = prevIndicatorFocussedStyleItem,
            disabled = prevIndicatorDisabledStyleItem,
        )
    } as List<BasicStateStylingBlock<IndicatorStyles>>

    // Active Indicator
    val activeIndicatorStyles =
        buildList<BasicStateStylingBlock<IndicatorStyles>> {
            // The result falls into one of three cases: explicit active entries, all base
            // indicators when there are no active entries but an explicitly empty seen list, or
            // nothing. An empty result leaves activeStyle null.
            val activeIndicators = this@toProgressIndicatorModel.styles?.elements?.activeIndicators
            if (activeIndicators != null) {
                var activeIndicatorDefaultStyleItem: IndicatorStyles? = null
                var activeIndicatorPressedStyleItem: IndicatorStyles? = null
                var activeIndicatorHoveredStyleItem: IndicatorStyles? = null
                var activeIndicatorFocussedStyleItem: IndicatorStyles? = null
                var activeIndicatorDisabledStyleItem: IndicatorStyles? = null
                var prevIndex = -1
                addAll(
                    activeIndicators.mapIndexed { index, indicatorStyle ->
                        activeIndicatorDefaultStyleItem = indicatorItemStyle(
                            activeIndicatorItemStyle = indicatorStyle.defaultState,
                            indicatorItemStyle = activeIndicatorDefaultStyleItem,
                        )
                        activeIndicatorPressedStyleItem = indicatorItemStyle(
                            activeIndicatorItemStyle = indicatorStyle.pressed,
                            indicatorItemStyle = activeIndicatorPressedStyleItem,
                        )
                        activeIndicatorHoveredStyleItem = indicatorItemStyle(
                            activeIndicatorItemStyle = indicatorStyle.hovered,
                            indicatorItemStyle = activeIndicatorHoveredStyleItem,
                        )
                        activeIndicatorFocussedStyleItem = indicatorItemStyle(
                            activeIndicatorItemStyle = indicatorStyle.focussed,
                            indicatorItemStyle = activeIndicatorFocussedStyleItem,
                        )
                        activeIndicatorDisabledStyleItem = indicatorItemStyle(
                            activeIndicatorItemStyle = indicatorStyle.disabled,
                            indicatorItemStyle = activeIndicatorDisabledStyleItem,
                        )
                        // Records the last position covered by an explicit entry, so padding
                        // resumes right after it.
                        prevIndex = index
                        // Each active entry is its own cascaded style laid over the base indicator
                        // at the same position. Base values fill whatever the active chain leaves
                        // unset. When there are more active entries than indicators, getOrNull
                        // gives no base and only the active chain is used.
                        BasicStateStylingBlock(
                            defaultState = indicatorItemStyle(
                                activeIndicatorItemStyle = activeIndicatorDefaultStyleItem,
                                indicatorItemStyle = indicatorStyles.getOrNull(index)?.defaultState,
                            ) as IndicatorStyles,
                            pressed = indicatorItemStyle(
                                activeIndicatorItemStyle = activeIndicatorPressedStyleItem,
                                indicatorItemStyle = indicatorStyles.getOrNull(index)?.pressed,
                            ),
                            hovered = indicatorItemStyle(
                                activeIndicatorItemStyle = activeIndicatorHoveredStyleItem,
                                indicatorItemStyle = indicatorStyles.getOrNull(index)?.hovered,
                            ),
                            focussed = indicatorItemStyle(
                                activeIndicatorItemStyle = activeIndicatorFocussedStyleItem,
                                indicatorItemStyle = indicatorStyles.getOrNull(index)?.focussed,
                            ),
                            disabled = indicatorItemStyle(
                                activeIndicatorItemStyle = activeIndicatorDisabledStyleItem,
                                indicatorItemStyle = indicatorStyles.getOrNull(index)?.disabled,
                            ),
                        )
                    },
                )
                // After the explicit entries, the remaining positions are padded with base
                // indicators. A non-empty seen list stops this, so the active list then holds only
                // the explicit entries. Example: four indicators and two active entries give two
                // merged entries followed by base indicators 2 and 3.
                addAll(
                    when {
                        // A seen list that is present but empty does not stop the padding; only a
                        // non-empty one does.
                        !this@toProgressIndicatorModel.styles?.elements?.seenIndicators.isNullOrEmpty() -> {
                            emptyList()
                        }

                        // prevIndex stays -1 only when the active list is empty, so every base
                        // indicator is appended.
                        prevIndex == -1 -> {
                            indicatorStyles.drop(0)
                        }

                        else -> {
                            indicatorStyles.drop(prevIndex + 1)
                        }
                    },
                )
            } else if (this@toProgressIndicatorModel.styles?.elements?.seenIndicators?.isEmpty() == true) {
                // Without active indicators, an explicitly empty seen list falls back to all indicators
                addAll(indicatorStyles)
            }
        }

    // Seen Indicator
    val seenIndicatorStyles =
        buildList<BasicStateStylingBlock<IndicatorStyles>> {
            // The seen list follows the same per-state cascade and base merge as the active list.
            val seenIndicators = this@toProgressIndicatorModel.styles?.elements?.seenIndicators
            if (seenIndicators != null) {
                var seenIndicatorDefaultStyleItem: IndicatorStyles? = null
                var seenIndicatorPressedStyleItem: IndicatorStyles? = null
                var seenIndicatorHoveredStyleItem: IndicatorStyles? = null
                var seenIndicatorFocussedStyleItem: IndicatorStyles? = null
                var seenIndicatorDisabledStyleItem: IndicatorStyles? = null
                var prevIndex = -1
                addAll(
                    seenIndicators.mapIndexed { index, indicatorStyle ->
                        seenIndicatorDefaultStyleItem = indicatorItemStyle(
                            activeIndicatorItemStyle = indicatorStyle.defaultState,
                            indicatorItemStyle = seenIndicatorDefaultStyleItem,
                        )
                        seenIndicatorPressedStyleItem = indicatorItemStyle(
                            activeIndicatorItemStyle = indicatorStyle.pressed,
                            indicatorItemStyle = seenIndicatorPressedStyleItem,
                        )
                        seenIndicatorHoveredStyleItem = indicatorItemStyle(
                            activeIndicatorItemStyle = indicatorStyle.hovered,
                            indicatorItemStyle = seenIndicatorHoveredStyleItem,
                        )
                        seenIndicatorFocussedStyleItem = indicatorItemStyle(
                            activeIndicatorItemStyle = indicatorStyle.focussed,
                            indicatorItemStyle = seenIndicatorFocussedStyleItem,
                        )
                        seenIndicatorDisabledStyleItem = indicatorItemStyle(
                            activeIndicatorItemStyle = indicatorStyle.disabled,
                            indicatorItemStyle = seenIndicatorDisabledStyleItem,
                        )
                        prevIndex = index
                        BasicStateStylingBlock(
                            defaultState = indicatorItemStyle(
                                activeIndicatorItemStyle = seenIndicatorDefaultStyleItem,
                                indicatorItemStyle = indicatorStyles.getOrNull(index)?.defaultState,
                            ) as IndicatorStyles,
                            pressed = indicatorItemStyle(
                                activeIndicatorItemStyle = seenIndicatorPressedStyleItem,
                                indicatorItemStyle = indicatorStyles.getOrNull(index)?.pressed,
                            ),
                            hovered = indicatorItemStyle(
                                activeIndicatorItemStyle = seenIndicatorHoveredStyleItem,
                                indicatorItemStyle = indicatorStyles.getOrNull(index)?.hovered,
                            ),
                            focussed = indicatorItemStyle(
                                activeIndicatorItemStyle = seenIndicatorFocussedStyleItem,
                                indicatorItemStyle = indicatorStyles.getOrNull(index)?.focussed,
                            ),
                            disabled = indicatorItemStyle(
                                activeIndicatorItemStyle = seenIndicatorDisabledStyleItem,
                                indicatorItemStyle = indicatorStyles.getOrNull(index)?.disabled,
                            ),
                        )
                    },
                )

                // Seen entries are always padded with the base indicators after the last seen
                // position, whatever the active list holds. Example: two seen entries over five
                // indicators give two merged entries plus base indicators 2, 3 and 4.
                if (prevIndex == -1) {
                    addAll(indicatorStyles.drop(0))
                } else {
                    addAll(indicatorStyles.drop(prevIndex + 1))
                }
            } else {
                // With no seen list at all, every indicator takes its base style as its seen
                // style, so seenStyle is non-null whenever the indicator list is non-empty.
                addAll(indicatorStyles)
            }
        }

    // The indicator slices include text styling because toIndicatorItemStyle builds a text model
    // for every item style.
    val indicatorTransitionModel =
        this.styles?.conditionalTransitions?.let {
            ConditionalStyleTransitionModel(
                predicates = it.predicates.map {
                    it.toWhenPredicateModel(
                        layoutType,
                    )
                },
                duration = it.duration,
                transitionStyling = it.value.indicator.let { indicator ->
                    transformTransitionStylingModel(
                        indicator?.containerStyling,
                        indicator?.backgroundStyling,
                        indicator?.borderStyling,
                        indicator?.dimensionStyling,
                        indicator?.flexChildStyling,
                        indicator?.spacingStyling,
                        indicator?.textStyling,
                    )
                },
            )
        }

    val activeIndicatorTransitionModel =
        this.styles?.conditionalTransitions?.let {
            ConditionalStyleTransitionModel(
                predicates = it.predicates.map {
                    it.toWhenPredicateModel(
                        layoutType,
                    )
                },
                duration = it.duration,
                transitionStyling = it.value.activeIndicator.let { activeIndicator ->
                    transformTransitionStylingModel(
                        activeIndicator?.containerStyling,
                        activeIndicator?.backgroundStyling,
                        activeIndicator?.borderStyling,
                        activeIndicator?.dimensionStyling,
                        activeIndicator?.flexChildStyling,
                        activeIndicator?.spacingStyling,
                        activeIndicator?.textStyling,
                    )
                },
            )
        }

    val seenIndicatorTransitionModel =
        this.styles?.conditionalTransitions?.let {
            ConditionalStyleTransitionModel(
                predicates = it.predicates.map {
                    it.toWhenPredicateModel(
                        layoutType,
                    )
                },
                duration = it.duration,
                transitionStyling = it.value.seenIndicator.let { seenIndicator ->
                    transformTransitionStylingModel(
                        seenIndicator?.containerStyling,
                        seenIndicator?.backgroundStyling,
                        seenIndicator?.borderStyling,
                        seenIndicator?.dimensionStyling,
                        seenIndicator?.flexChildStyling,
                        seenIndicator?.spacingStyling,
                        seenIndicator?.textStyling,
                    )
                },
            )
        }

    // startPosition is clamped to at least 1: null, 0 or a negative value becomes 1, and 3 stays
    // 3. order comes from the first own style's default flex order, or 0 when absent.
    return ProgressIndicatorModel(
        properties = ownStylesModels.properties,
        breakpoints = ownStylesModels.breakpoints,
        containerProperties = ownStylesModels.containerProperties,
        order = styles?.elements?.ownStyles?.getOrNull(0)?.defaultState?.flexChildStyling?.order
            ?: 0,
        accessibilityHidden = accessibilityHidden == false,
        conditionalTransition = conditionalStyleTransitionModel,
        value = dataBinding.bindValue(
            value = this.indicator,
            currentDataModel = null,
            pageModel = offer,
        ),
        defaultStyle = toIndicatorItemStyle(
            styles = indicatorStyles,
            transitionModel = indicatorTransitionModel,
        ),
        activeStyle = activeIndicatorStyles.takeIf { it.isNotEmpty() }?.let {
            toIndicatorItemStyle(
                styles = it,
                transitionModel = activeIndicatorTransitionModel,
            )
        },
        seenStyle = seenIndicatorStyles.takeIf { it.isNotEmpty() }?.let {
            toIndicatorItemStyle(
                styles = it,
                transitionModel = seenIndicatorTransitionModel,
            )
        },
        startPosition = startPosition?.toInt()?.let { if (it > 0) it else 1 } ?: 1,
    )
}
