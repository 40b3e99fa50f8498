/*
 * Maps flex alignment and justification values from network styling blocks to domain models, using
 * FlexStart wherever a value is null or has no mapping. Single values go through the
 * get...Position functions, and per-state blocks through the get...StateBlock functions, which map
 * the five states one by one. The to... list functions walk a list of styling blocks in order and
 * keep the last non-null value seen for each state, so a later block inherits what earlier blocks
 * set. When the list is empty, they return a single FlexStart block.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexJustification
import com.raltetia.network.model.StatelessStylingBlock

/**
 * The else branch covers both null and any alignment not listed above, so callers never receive a
 * null model.
 */
internal fun getFlexAlignmentPosition(flexAlignmentPosition: FlexAlignment?): FlexAlignmentModel =
    when (flexAlignmentPosition) {
        FlexAlignment.Center -> FlexAlignmentModel.Center
        FlexAlignment.FlexStart -> FlexAlignmentModel.FlexStart
        FlexAlignment.FlexEnd -> FlexAlignmentModel.FlexEnd
        FlexAlignment.Stretch -> FlexAlignmentModel.Stretch
        else -> FlexAlignmentModel.FlexStart
    }

/**
 * Each of the five states is converted on its own, so a null state becomes FlexStart rather than
 * copying the default state; falling back to the default happens only in
 * toFlexAlignmentStateBlock.
 */
internal fun getFlexAlignmentStateBlock(properties: BasicStateStylingBlock<FlexAlignment>) =
    BasicStateBlockModel(
        default = getFlexAlignmentPosition(properties.defaultState),
        pressed = getFlexAlignmentPosition(properties.pressed),
        hovered = getFlexAlignmentPosition(properties.hovered),
        focussed = getFlexAlignmentPosition(properties.focussed),
        disabled = getFlexAlignmentPosition(properties.disabled),
    )

/**
 * Only Center, FlexStart and FlexEnd are mapped by name; null and any other value become
 * FlexStart.
 */
internal fun getFlexJustificationPosition(flexJustificationPosition: FlexJustification?): FlexJustificationModel =
    when (flexJustificationPosition) {
        FlexJustification.Center -> FlexJustificationModel.Center
        FlexJustification.FlexStart -> FlexJustificationModel.FlexStart
        FlexJustification.FlexEnd -> FlexJustificationModel.FlexEnd
        else -> FlexJustificationModel.FlexStart
    }

/**
 * Works like getFlexAlignmentStateBlock: each state is mapped on its own, and nulls become
 * FlexStart.
 */
internal fun getFlexJustificationStateBlock(properties: BasicStateStylingBlock<FlexJustification>) =
    BasicStateBlockModel(
        default = getFlexJustificationPosition(properties.defaultState),
        pressed = getFlexJustificationPosition(properties.pressed),
        hovered = getFlexJustificationPosition(properties.hovered),
        focussed = getFlexJustificationPosition(properties.focussed),
        disabled = getFlexJustificationPosition(properties.disabled),
    )

internal fun toFlexAlignmentStateBlock(
    properties: List<BasicStateStylingBlock<out FlexAlignment>>,
): List<BasicStateBlockModel<FlexAlignmentModel>> {
    // Missing values carry over from earlier blocks; missing states fall back to the default state
    var defaultAlignment: FlexAlignment? = null
    var pressedAlignment: FlexAlignment? = null
    var hoveredAlignment: FlexAlignment? = null
    var focussedAlignment: FlexAlignment? = null
    var disabledAlignment: FlexAlignment? = null

    // The accumulators live outside the lambda, so each block sees values set by earlier blocks;
    // e.g. [{default=Center}, {pressed=FlexEnd}] yields [all Center] then [default Center, pressed
    // FlexEnd, others Center].
    return properties.map {
        it.defaultState?.let { alignment -> defaultAlignment = alignment }
        it.pressed?.let { alignment -> pressedAlignment = alignment }
        it.hovered?.let { alignment -> hoveredAlignment = alignment }
        it.focussed?.let { alignment -> focussedAlignment = alignment }
        it.disabled?.let { alignment -> disabledAlignment = alignment }
        // The default passed here is never null. The states, however, fall back to
        // defaultAlignment, which stays null until some block sets a default, and such a null
        // state then maps to FlexStart.
        getFlexAlignmentStateBlock(
            properties = BasicStateStylingBlock(
                defaultState = defaultAlignment ?: FlexAlignment.FlexStart,
                pressed = pressedAlignment ?: defaultAlignment,
                hovered = hoveredAlignment ?: defaultAlignment,
                focussed = focussedAlignment ?: defaultAlignment,
                disabled = disabledAlignment ?: defaultAlignment,
            ),
        )
    }.ifEmpty { null }
        ?: listOf(
            getFlexAlignmentStateBlock(
                BasicStateStylingBlock(
                    defaultState = FlexAlignment.FlexStart,
                ),
            ),
        )
}

internal fun toFlexAlignmentStatelessStyle(
    properties: List<StatelessStylingBlock<out FlexAlignment?>>,
): List<com.raltetia.core.model.layout.StatelessStylingBlock<FlexAlignmentModel>> {
    // Missing values carry over from earlier blocks
    var defaultAlignment: FlexAlignment? = null

    // A block with a null value reuses the last non-null one, and leading nulls before any value
    // map to FlexStart; e.g. [null, Center, null] becomes [FlexStart, Center, Center].
    return properties.map {
        it.defaultValue?.let { alignment -> defaultAlignment = alignment }
        com.raltetia.core.model.layout.StatelessStylingBlock(value = getFlexAlignmentPosition(defaultAlignment))
    }.ifEmpty { null }
        ?: listOf(
            com.raltetia.core.model.layout.StatelessStylingBlock(
                value = getFlexAlignmentPosition(FlexAlignment.FlexStart),
            ),
        )
}

internal fun toFlexJustificationStateBlock(
    properties: List<BasicStateStylingBlock<out FlexJustification>>,
): List<BasicStateBlockModel<FlexJustificationModel>> {
    // Missing values carry over from earlier blocks; missing states fall back to the default state
    var defaultJustification: FlexJustification? = null
    var pressedJustification: FlexJustification? = null
    var hoveredJustification: FlexJustification? = null
    var focussedJustification: FlexJustification? = null
    var disabledJustification: FlexJustification? = null

    // Same carry-over as toFlexAlignmentStateBlock: each state keeps its last non-null value
    // across blocks and otherwise falls back to the latest default.
    return properties.map {
        it.defaultState?.let { justification -> defaultJustification = justification }
        it.pressed?.let { justification -> pressedJustification = justification }
        it.hovered?.let { justification -> hoveredJustification = justification }
        it.focussed?.let { justification -> focussedJustification = justification }
        it.disabled?.let { justification -> disabledJustification = justification }

        // Unset states resolve through the latest default, or FlexStart if no default has been
        // seen; an empty input list is replaced by one block with a FlexStart default.
        getFlexJustificationStateBlock(
            properties = BasicStateStylingBlock(
                defaultState = defaultJustification ?: FlexJustification.FlexStart,
                pressed = pressedJustification ?: defaultJustification,
                hovered = hoveredJustification ?: defaultJustification,
                focussed = focussedJustification ?: defaultJustification,
                disabled = disabledJustification ?: defaultJustification,
            ),
        )
    }.ifEmpty { null }
        ?: listOf(
            getFlexJustificationStateBlock(
                BasicStateStylingBlock(
                    defaultState = FlexJustification.FlexStart,
                ),
            ),
        )
}

internal fun toFlexJustificationStatelessStyle(
    properties: List<StatelessStylingBlock<out FlexJustification?>>,
): List<com.raltetia.core.model.layout.StatelessStylingBlock<FlexJustificationModel>> {
    // Missing values carry over from earlier blocks
    var defaultJustification: FlexJustification? = null

    // Works like toFlexAlignmentStatelessStyle: null values repeat the previous value, leading
    // nulls give FlexStart, and an empty list yields one FlexStart block.
    return properties.map {
        it.defaultValue?.let { alignment -> defaultJustification = alignment }
        com.raltetia.core.model.layout.StatelessStylingBlock(value = getFlexJustificationPosition(defaultJustification))
    }.ifEmpty { null } ?: listOf(
        com.raltetia.core.model.layout.StatelessStylingBlock(
            value = getFlexJustificationPosition(FlexJustification.FlexStart),
        ),
    )
}
