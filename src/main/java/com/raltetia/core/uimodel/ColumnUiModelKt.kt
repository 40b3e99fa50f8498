package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.dp
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel

internal fun toHorizontalAlignment(flexAlignmentModel: FlexAlignmentModel):
    BiasAlignment.Horizontal = when (flexAlignmentModel) {
        FlexAlignmentModel.FlexStart -> Alignment.Start
        FlexAlignmentModel.Center -> Alignment.CenterHorizontally
        FlexAlignmentModel.FlexEnd -> Alignment.End
        // Stretch has no BiasAlignment counterpart, so it is centred horizontally.
        FlexAlignmentModel.Stretch -> Alignment.CenterHorizontally
    }

/**
 * With a gap, items are spaced by that gap and the justification becomes the group alignment.
 * Without one, the plain Arrangement is used.
 */
internal fun toVerticalArrangement(
    flexJustificationModel: FlexJustificationModel,
    f: Float?
): Arrangement.Vertical = f?.let {
    // The fractional part of the gap is truncated, so 12.7 becomes 12.dp.
    val size = it.toInt()
    val realVerticalAlignment = when (flexJustificationModel) {
        FlexJustificationModel.FlexStart -> Alignment.Top
        FlexJustificationModel.Center -> Alignment.CenterVertically
        FlexJustificationModel.FlexEnd -> Alignment.Bottom
    }
    Arrangement.spacedBy(size.dp, realVerticalAlignment)
} ?: when (flexJustificationModel) {
    FlexJustificationModel.FlexStart -> Arrangement.Top
    FlexJustificationModel.Center -> Arrangement.Center
    FlexJustificationModel.FlexEnd -> Arrangement.Bottom
}

/**
 * States missing from the input stay null rather than taking the default state.
 */
internal fun toBasicStateBlockUiModel(
    alignments: BasicStateBlockModel<FlexAlignmentModel>
): BasicStateBlockUiModel<BiasAlignment.Horizontal> =
    BasicStateBlockUiModel(
        defaultState = toHorizontalAlignment(alignments.defaultState),
        pressedState = alignments.pressedState?.let { toHorizontalAlignment(it) },
        hoveredState = alignments.hoveredState?.let { toHorizontalAlignment(it) },
        focussedState = alignments.focussedState?.let { toHorizontalAlignment(it) },
        disabledState = alignments.disabledState?.let { toHorizontalAlignment(it) }
    )

/**
 * Each state uses the gap for the same state. If a state has an arrangement but no gap of its own,
 * it gets no spacing instead of the default gap. States with no arrangement stay null even when a
 * gap is set.
 */
internal fun toArrangementsUiModel(
    arrangements: BasicStateBlockModel<FlexJustificationModel>,
    gaps: BasicStateBlockModel<Float>?
) = BasicStateBlockUiModel(
    defaultState = toVerticalArrangement(arrangements.defaultState, gaps?.defaultState),
    pressedState = arrangements.pressedState?.let { toVerticalArrangement(it, gaps?.pressedState) },
    hoveredState = arrangements.hoveredState?.let { toVerticalArrangement(it, gaps?.hoveredState) },
    focussedState = arrangements.focussedState?.let { toVerticalArrangement(it, gaps?.focussedState) },
    disabledState = arrangements.disabledState?.let { toVerticalArrangement(it, gaps?.disabledState) }
)
