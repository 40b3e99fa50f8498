/*
 * Converts a network progress-indicator definition into the layout ProgressIndicatorModel. The
 * extension function first resolves the component's own container styling per breakpoint. It then
 * builds per-breakpoint style lists for plain, active and seen indicator items. In each list, a
 * breakpoint inherits unset values from the resolved breakpoint before it through
 * indicatorItemStyle, and active and seen entries also fall back to the plain indicator style at
 * the same index. toIndicatorItemStyle turns each list into an item style model with a text child,
 * and the private merge helpers combine two optional property groups field by field, with the
 * receiver winning.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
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
    // With no active style the fallback is returned unchanged, and it may itself be null. A state
    // missing at one breakpoint therefore reuses the resolved style of the previous breakpoint,
    // and a null on both sides stays null.
    if (activeIndicatorItemStyle == null) return indicatorItemStyle
    // The container is rebuilt only when at least one side has one. Each field is chosen on its
    // own, so an active justifyContent combined with a fallback alignItems keeps both values.
    val containerStyling =
        if (activeIndicatorItemStyle.container == null && indicatorItemStyle?.container == null) {
            // Neither side has a container, so the merged style has none either.
            null
        } else {
            ContainerStylingProperties(
                justifyContent = activeIndicatorItemStyle.container?.justifyContent
                    ?: indicatorItemStyle?.container?.justifyContent,
                alignItems = activeIndicatorItemStyle.container?.alignItems
                    ?: indicatorItemStyle?.container?.alignItems,
                shadow = if (activeIndicatorItemStyle.container?.shadow == null &&
                    indicatorItemStyle?.container?.shadow == null
                ) {
                    // A shadow is merged only when at least one side defines one. Otherwise it
                    // stays null, and the colour check below is never reached.
                    null
                } else {
                    // Each shadow field is chosen independently. If either side has a shadow but
                    // neither supplies a color, requireNotNull throws IllegalArgumentException and
                    // the whole mapping fails.
                    Shadow(
                        offsetX = activeIndicatorItemStyle.container?.shadow?.offsetX
                            ?: indicatorItemStyle?.container?.shadow?.offsetX,
                        offsetY = activeIndicatorItemStyle.container?.shadow?.offsetY
                            ?: indicatorItemStyle?.container?.shadow?.offsetY,
                        blurRadius = activeIndicatorItemStyle.container?.shadow?.blurRadius
                            ?: indicatorItemStyle?.container?.shadow?.blurRadius,
                        spreadRadius = activeIndicatorItemStyle.container?.shadow?.spreadRadius
                            ?: indicatorItemStyle?.container?.shadow?.spreadRadius,
                        color = requireNotNull(
                            activeIndicatorItemStyle.container?.shadow?.color
                                ?: indicatorItemStyle?.container?.shadow?.color
                        ) { "Required value was null." },
                    )
                },
                overflow = activeIndicatorItemStyle.container?.overflow
                    ?: indicatorItemStyle?.container?.overflow,
                null,
            )
        }
    // Dimension, spacing, flex-child and background are each combined with the fallback's matching
    // group. The active style's group is the receiver in each case.
    val dimensionStyling = activeIndicatorItemStyle.dimension.mergeDimension(
        indicatorItemStyle?.dimension,
    )
    val spacingStyling =
        activeIndicatorItemStyle.spacing.mergeSpacing(indicatorItemStyle?.spacing)
    val flexChildStyling =
        activeIndicatorItemStyle.flexChild.mergeFlexChild(indicatorItemStyle?.flexChild)
    val backgroundStyling =
        activeIndicatorItemStyle.background.mergeBackground(indicatorItemStyle?.background)
    // Border and text are combined through additiveDeepCopy, with the fallback's group passed in.
    // This is a different route from the four groups above.
    val borderStyling = activeIndicatorItemStyle.border.additiveDeepCopy(
        indicatorItemStyle?.border,
    )
    val textStyling = activeIndicatorItemStyle.text.additiveDeepCopy(
        indicatorItemStyle?.text,
    )
    // A new IndicatorStyles is returned whenever an active style exists, so neither input object
    // is handed back in that case.
    return IndicatorStyles(
        container = containerStyling,
        background = backgroundStyling,
        border = borderStyling,
        dimension = dimensionStyling,
        flexChild = flexChildStyling,
        spacing = spacingStyling,
        text = textStyling,
    )
}

/**
 * Builds one item style model from per-breakpoint state blocks, where the list index is the
 * breakpoint. styles.size becomes breakpointLength, and each property group is pulled out into its
 * own list for transformContainerModel.
 */
private fun toIndicatorItemStyle(
    styles: List<BasicStateStylingBlock<IndicatorStyles>>,
    transitionModel: ConditionalStyleTransitionModel?,
): ProgressIndicatorItemStyleModel {
    val containerModel = transformContainerModel(
        breakpointLength = styles.size,
        containers = styles.map {
            // Each mapped block keeps all five states of one breakpoint together and narrows them
            // to a single property group. States that are missing stay null.
            BasicStateStylingBlock(
                defaultState = it.defaultState.container,
                pressed = it.pressed?.container,
                hovered = it.hovered?.container,
                focussed = it.focussed?.container,
                disabled = it.disabled?.container,
            )
        },
        backgrounds = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.background,
                pressed = it.pressed?.background,
                hovered = it.hovered?.background,
                focussed = it.focussed?.background,
                disabled = it.disabled?.background,
            )
        },
        borders = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.border,
                pressed = it.pressed?.border,
                hovered = it.hovered?.border,
                focussed = it.focussed?.border,
                disabled = it.disabled?.border,
            )
        },
        dimensions = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.dimension,
                pressed = it.pressed?.dimension,
                hovered = it.hovered?.dimension,
                focussed = it.focussed?.dimension,
                disabled = it.disabled?.dimension,
            )
        },
        flexChild = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.flexChild,
                pressed = it.pressed?.flexChild,
                hovered = it.hovered?.flexChild,
                focussed = it.focussed?.flexChild,
                disabled = it.disabled?.flexChild,
            )
        },
        spacing = styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.spacing,
                pressed = it.pressed?.spacing,
                hovered = it.hovered?.spacing,
                focussed = it.focussed?.spacing,
                disabled = it.disabled?.spacing,
            )
        },
    )
    // Text styling goes through its own converter because it is not part of the container model.
    // The text child built below takes its order from the first breakpoint's default flexChild, or
    // 0 when the list is empty or the order is unset.
    val textStyles = toTextStylingPropertiesStateBlock(
        styles.map {
            BasicStateStylingBlock(
                defaultState = it.defaultState.text,
                pressed = it.pressed?.text,
                hovered = it.hovered?.text,
                focussed = it.focussed?.text,
                disabled = it.disabled?.text,
            )
        },
    )
    // The indicator content is rendered as a basic text sharing the container's properties
    val text = TextModel.Basic(
        containerModel.properties,
        transitionModel,
        emptyMap(),
        styles.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        textStyles,
        BindData.Value(""),
    )
    // The container properties are shared by the item model and its text child, and both carry the
    // same transition model.
    return ProgressIndicatorItemStyleModel(
        containerModel.properties,
        containerModel.containerProperties,
        transitionModel,
        text,
    )
}

/**
 * Maps the network progress indicator into the layout model. breakpoints and layoutType feed the
 * container and predicate conversions, while offer and dataBinding are used only to resolve the
 * indicator value.
 */
internal fun com.raltetia.network.model.ProgressIndicatorModel<WhenPredicate>.toProgressIndicatorModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): ProgressIndicatorModel {
    // Transitions for the component itself use only the own styles and carry no text group. The
    // same predicates and duration are reused for the three indicator transition models further
    // down.
    val conditionalStyleTransitionModel =
        this.styles?.conditionalTransitions?.let {
            ConditionalStyleTransitionModel(
                conditions = ArrayList(it.predicates.map {
                    it.toWhenPredicateModel(
                        layoutType,
                    )
                }),
                priority = it.duration,
                style = it.value.own.let { own ->
                    transformTransitionStylingModel(
                        own?.container,
                        own?.background,
                        own?.border,
                        own?.dimension,
                        own?.flexChild,
                        own?.spacing,
                    )
                },
            )
        }
    // Own styles hold one state block per breakpoint and are split into property groups as in
    // toIndicatorItemStyle, but here the supplied breakpoint map is passed along. With no own
    // styles, every list and the length are null.
    val ownStyles = styles?.elements?.own
    val ownStylesModels = transformContainerModel(
        breakpoints = breakpoints,
        emptyList(),
        breakpointLength = ownStyles?.size,
        containers = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.container,
                it.pressed?.container,
                it.hovered?.container,
                it.focussed?.container,
                it.disabled?.container,
            )
        },
        backgrounds = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.background,
                it.pressed?.background,
                it.hovered?.background,
                it.focussed?.background,
                it.disabled?.background,
            )
        },
        borders = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.border,
                it.pressed?.border,
                it.hovered?.border,
                it.focussed?.border,
                it.disabled?.border,
            )
        },
        dimensions = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.dimension,
                it.pressed?.dimension,
                it.hovered?.dimension,
                it.focussed?.dimension,
                it.disabled?.dimension,
            )
        },
        flexChild = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.flexChild,
                it.pressed?.flexChild,
                it.hovered?.flexChild,
                it.focussed?.flexChild,
                it.disabled?.flexChild,
            )
        },
        spacing = ownStyles?.map {
            BasicStateStylingBlock(
                it.defaultState.spacing,
                it.pressed?.spacing,
                it.hovered?.spacing,
                it.focussed?.spacing,
                it.disabled?.spacing,
            )
        },
    )
    // All Indicator
    var prevIndicatorDefaultStyleItem: IndicatorStyles? = null
    // Running resolved style per state, carried from one breakpoint to the next so each breakpoint
    // inherits whatever earlier ones set.
    var prevIndicatorPressedStyleItem: IndicatorStyles? = null
    var prevIndicatorHoveredStyleItem: IndicatorStyles? = null
    var prevIndicatorFocussedStyleItem: IndicatorStyles? = null
    var prevIndicatorDisabledStyleItem: IndicatorStyles? = null

    // Breakpoint n is its own values layered over the resolved breakpoint n-1. For example, if
    // breakpoint 0 sets width and colour and breakpoint 1 sets only colour, the resolved
    // breakpoint 1 keeps width from breakpoint 0 and uses its own colour.
    val indicatorStyles = styles?.elements?.indicator?.map {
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

        // The default-state cast holds because defaultState is non-null and indicatorItemStyle
        // returns a fresh non-null style when its active argument is non-null. The trailing list
        // cast assumes the indicator list itself is present.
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
            // The active list holds the explicit active breakpoints first, then the indicator
            // breakpoints beyond them, unless seen styles are given. If it ends up empty,
            // activeIndicatorItem becomes null.
            val activeIndicators = this@toProgressIndicatorModel.styles?.elements?.activeIndicator
            if (activeIndicators != null) {
                var activeIndicatorDefaultStyleItem: IndicatorStyles? = null
                var activeIndicatorPressedStyleItem: IndicatorStyles? = null
                var activeIndicatorHoveredStyleItem: IndicatorStyles? = null
                var activeIndicatorFocussedStyleItem: IndicatorStyles? = null
                var activeIndicatorDisabledStyleItem: IndicatorStyles? = null
                // prevIndex records the last active breakpoint index, so the padding step knows
                // where the plain indicator list continues.
                var prevIndex = -1
                // Active breakpoints cascade among themselves like the indicator list. Each
                // resolved state is then layered over the plain indicator state at the same index,
                // and getOrNull past the end of that list leaves the active style alone.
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
                        prevIndex = index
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
                // Example: with 3 indicator breakpoints, 1 active breakpoint and no seen list, the
                // result is active0 over indicator0, then indicator1 and indicator2 unchanged.
                // Active styling does not carry into the padded breakpoints, and a non-empty seen
                // list suppresses the padding.
                addAll(
                    when {
                        !this@toProgressIndicatorModel.styles?.elements?.seenIndicator.isNullOrEmpty() -> {
                            emptyList()
                        }

                        // Reached only when the active list is empty, and drop(0) copies every
                        // indicator breakpoint.
                        prevIndex == -1 -> {
                            indicatorStyles.drop(0)
                        }

                        else -> {
                            // If there are more active breakpoints than indicator breakpoints,
                            // drop returns an empty list and nothing is padded.
                            indicatorStyles.drop(prevIndex + 1)
                        }
                    },
                )
            } else if (this@toProgressIndicatorModel.styles?.elements?.seenIndicator?.isEmpty() == true) {
                // Without active indicators, an explicitly empty seen list falls back to all indicators
                addAll(indicatorStyles)
            }
        }

    // Seen Indicator
    val seenIndicatorStyles =
        buildList<BasicStateStylingBlock<IndicatorStyles>> {
            // The seen list resolves like the active list but always pads with the remaining
            // indicator breakpoints. With no seen styles at all, it is the full indicator list, so
            // it is non-empty whenever indicator styles exist.
            val seenIndicators = this@toProgressIndicatorModel.styles?.elements?.seenIndicator
            if (seenIndicators != null) {
                var seenIndicatorDefaultStyleItem: IndicatorStyles? = null
                var seenIndicatorPressedStyleItem: IndicatorStyles? = null
                var seenIndicatorHoveredStyleItem: IndicatorStyles? = null
                var seenIndicatorFocussedStyleItem: IndicatorStyles? = null
                var seenIndicatorDisabledStyleItem: IndicatorStyles? = null
                var prevIndex = -1
                // Same two-level resolution as for active breakpoints: seen breakpoints cascade
                // among themselves, then fall back to the indicator style at the same index.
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

                // Example: with 2 seen breakpoints and 4 indicator breakpoints, drop(2) appends
                // indicator2 and indicator3. The drop(0) branch runs only for an empty seen list
                // and appends every indicator breakpoint.
                if (prevIndex == -1) {
                    addAll(indicatorStyles.drop(0))
                } else {
                    addAll(indicatorStyles.drop(prevIndex + 1))
                }
            } else {
                // No seen styles at all, so the seen item styles are simply the indicator
                // breakpoints.
                addAll(indicatorStyles)
            }
        }

    // The indicator, active and seen transition models share predicates and duration with the
    // component's own model. Each takes its style from its own element group, including text.
    val indicatorTransitionModel =
        this.styles?.conditionalTransitions?.let {
            ConditionalStyleTransitionModel(
                conditions = ArrayList(it.predicates.map {
                    it.toWhenPredicateModel(
                        layoutType,
                    )
                }),
                priority = it.duration,
                style = it.value.indicator.let { indicator ->
                    transformTransitionStylingModel(
                        indicator?.container,
                        indicator?.background,
                        indicator?.border,
                        indicator?.dimension,
                        indicator?.flexChild,
                        indicator?.spacing,
                        indicator?.text,
                    )
                },
            )
        }

    // Built whenever conditional transitions exist, but used only if the active list is non-empty.
    val activeIndicatorTransitionModel =
        this.styles?.conditionalTransitions?.let {
            ConditionalStyleTransitionModel(
                conditions = ArrayList(it.predicates.map {
                    it.toWhenPredicateModel(
                        layoutType,
                    )
                }),
                priority = it.duration,
                style = it.value.activeIndicator.let { activeIndicator ->
                    transformTransitionStylingModel(
                        activeIndicator?.container,
                        activeIndicator?.background,
                        activeIndicator?.border,
                        activeIndicator?.dimension,
                        activeIndicator?.flexChild,
                        activeIndicator?.spacing,
                        activeIndicator?.text,
                    )
                },
            )
        }

    // Paired with the seen item model, which exists whenever the seen list is non-empty.
    val seenIndicatorTransitionModel =
        this.styles?.conditionalTransitions?.let {
            ConditionalStyleTransitionModel(
                conditions = ArrayList(it.predicates.map {
                    it.toWhenPredicateModel(
                        layoutType,
                    )
                }),
                priority = it.duration,
                style = it.value.seenIndicator.let { seenIndicator ->
                    transformTransitionStylingModel(
                        seenIndicator?.container,
                        seenIndicator?.background,
                        seenIndicator?.border,
                        seenIndicator?.dimension,
                        seenIndicator?.flexChild,
                        seenIndicator?.spacing,
                        seenIndicator?.text,
                    )
                },
            )
        }

    // order comes from the first own breakpoint's default flex child, or 0 otherwise, and a null
    // accessibilityHidden counts as not hidden. startPosition is kept at least 1: null, 0 or a
    // negative value give 1, while 3 stays 3.
    return ProgressIndicatorModel(
        properties = ownStylesModels.properties,
        breakpoints = ownStylesModels.breakpoints,
        containerProperties = ownStylesModels.containerProperties,
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order
            ?: 0,
        accessibilityHidden = accessibilityHidden == true,
        transitionProperties = conditionalStyleTransitionModel,
        indicator = dataBinding.bindValue(
            value = this.indicator,
            contextKey = null,
            offer = offer,
        ),
        indicatorItem = toIndicatorItemStyle(
            styles = indicatorStyles,
            transitionModel = indicatorTransitionModel,
        ),
        activeIndicatorItem = activeIndicatorStyles.takeIf { it.isNotEmpty() }?.let {
            // An empty active or seen list produces a null item model rather than one built from
            // no breakpoints.
            toIndicatorItemStyle(
                styles = it,
                transitionModel = activeIndicatorTransitionModel,
            )
        },
        seenIndicatorItem = seenIndicatorStyles.takeIf { it.isNotEmpty() }?.let {
            toIndicatorItemStyle(
                styles = it,
                transitionModel = seenIndicatorTransitionModel,
            )
        },
        startPosition = startPosition?.toInt()?.let { if (it > 0) it else 1 } ?: 1,
    )
}

/** The active style's dimensions, each unset one taken from the indicator's own. */
private fun DimensionStylingProperties?.mergeDimension(other: DimensionStylingProperties?): DimensionStylingProperties? =
    if (this == null) other else DimensionStylingProperties(
        minWidth = minWidth ?: other?.minWidth,
        maxWidth = maxWidth ?: other?.maxWidth,
        width = width ?: other?.width,
        minHeight = minHeight ?: other?.minHeight,
        maxHeight = maxHeight ?: other?.maxHeight,
        height = height ?: other?.height,
        rotateZ = rotateZ ?: other?.rotateZ,
    )

/**
 * Spacing follows the same rule as dimensions: receiver values win and each null one is taken from
 * other. A null receiver returns other itself, which may also be null.
 */
private fun SpacingStylingProperties?.mergeSpacing(other: SpacingStylingProperties?): SpacingStylingProperties? =
    if (this == null) other else SpacingStylingProperties(
        padding = padding ?: other?.padding,
        margin = margin ?: other?.margin,
        offset = offset ?: other?.offset,
    )

/**
 * The same rule applies to the flex-child fields. Only null falls through, so an explicit receiver
 * order such as 0 still wins over the other's order.
 */
private fun FlexChildStylingProperties?.mergeFlexChild(other: FlexChildStylingProperties?): FlexChildStylingProperties? =
    if (this == null) other else FlexChildStylingProperties(
        weight = weight ?: other?.weight,
        order = order ?: other?.order,
        alignSelf = alignSelf ?: other?.alignSelf,
    )

/**
 * Background colour and image are chosen independently, so the result can mix the receiver's
 * colour with the other's image.
 */
private fun BackgroundStylingProperties?.mergeBackground(other: BackgroundStylingProperties?): BackgroundStylingProperties? =
    if (this == null) other else BackgroundStylingProperties(
        backgroundColor = backgroundColor ?: other?.backgroundColor,
        backgroundImage = backgroundImage ?: other?.backgroundImage,
    )
