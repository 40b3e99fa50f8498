package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel

/**
 * UI model for a row block. The transition fields implement BlockStateUiModel, and children hold
 * the nested block models.
 */
internal data class RowUiModel(
    override val properties: ArrayList<BasicStateBlockUiModel<ModifierPropertiesUiModel>>?,
    val horizontalArrangements: List<HorizontalAlignmentUiModel>,
    val verticalAlignments: List<VerticalArrangementUiModel>,
    val overflow: List<OverflowUiModel>,
    val groupDescendants: Boolean,
    val children: ArrayList<BlockStateUiModel>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: ArrayList<PredicateUiModel>?,
    override val transitionDuration: Int
) : BlockStateUiModel

/**
 * Maps a justification to a horizontal arrangement. With a spacing it uses spacedBy and keeps the
 * justification as the alignment. Without a spacing it falls back to the plain arrangement.
 * Example: 12.7 becomes 12.dp.
 */
internal fun toHorizontalArrangement(
    flexJustificationModel: FlexJustificationModel,
    horizontalSpacing: Float?
): Arrangement.Horizontal {
    // Spacing is truncated to whole dp before use
    return horizontalSpacing?.toInt()?.toFloat()?.let { spacing ->
        Arrangement.spacedBy(
            space = spacing.dp,
            alignment = when (flexJustificationModel) {
                FlexJustificationModel.Center -> Alignment.CenterHorizontally
                FlexJustificationModel.FlexEnd -> Alignment.End
                FlexJustificationModel.FlexStart -> Alignment.Start
            }
        )
    } ?: when (flexJustificationModel) {
        FlexJustificationModel.Center -> Arrangement.Center
        FlexJustificationModel.FlexEnd -> Arrangement.End
        FlexJustificationModel.FlexStart -> Arrangement.Start
    }
}

/**
 * Any alignment value not listed falls back to vertical centering.
 */
internal fun toVerticalAlignment(flexJAlignmentModel: FlexAlignmentModel) =
    when (flexJAlignmentModel) {
        FlexAlignmentModel.FlexEnd -> Alignment.Bottom
        FlexAlignmentModel.Center -> Alignment.CenterVertically
        FlexAlignmentModel.FlexStart -> Alignment.Top
        else -> Alignment.CenterVertically
    }

/**
 * Each state's spacing is paired only with the same state's justification. A state with no
 * justification stays null even if it has a spacing. A null spacings block gives unspaced
 * arrangements.
 */
internal fun toArrangementsUiModel(
    arrangements: BasicStateBlockModel<FlexJustificationModel>,
    spacings: BasicStateBlockModel<Float>?
) =
    BasicStateBlockUiModel(
        defaultState = toHorizontalArrangement(
            arrangements.defaultState,
            spacings?.defaultState
        ),
        pressedState = arrangements.pressedState?.let {
            toHorizontalArrangement(
                it,
                spacings?.pressedState
            )
        },
        hoveredState = arrangements.hoveredState?.let {
            toHorizontalArrangement(
                it,
                spacings?.hoveredState
            )
        },
        focussedState = arrangements.focussedState?.let {
            toHorizontalArrangement(
                it,
                spacings?.focussedState
            )
        },
        disabledState = arrangements.disabledState?.let {
            toHorizontalArrangement(
                it,
                spacings?.disabledState
            )
        }
    )

/**
 * Optional states stay null when the model has no value for them.
 */
internal fun toAlignmentsUiModel(alignments: BasicStateBlockModel<FlexAlignmentModel>) =
    BasicStateBlockUiModel(
        defaultState = toVerticalAlignment(alignments.defaultState),
        pressedState = alignments.pressedState?.let { toVerticalAlignment(it) },
        hoveredState = alignments.hoveredState?.let { toVerticalAlignment(it) },
        focussedState = alignments.focussedState?.let { toVerticalAlignment(it) },
        disabledState = alignments.disabledState?.let { toVerticalAlignment(it) }
    )
