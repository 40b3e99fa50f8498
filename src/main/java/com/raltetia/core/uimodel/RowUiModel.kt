/*
 * Maps flex layout settings onto Compose row arrangement and vertical alignment, one value per
 * interaction state. RowUiModel holds these per-state lists together with overflow, children and
 * transition data. toRowArrangement pairs each state's justification with that same state's
 * spacing through toHorizontalArrangement. toRowAlignment maps each state through
 * toVerticalAlignment. In both, the default state always gets a value because a missing default
 * falls back to FlexStart, while other unset states stay null.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel

internal data class RowUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal>>,
    val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical>>,
    val overflow: List<OverflowUiModel>,
    val groupDescendants: Boolean,
    val children: List<UiModel>,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: List<TransitionPredicateUiModel>?,
    val transitionDuration: Int
) : BlockStateUiModel

/**
 * With spacing, returns spacedBy, which places children with a fixed gap and aligns the group by
 * the justification. Without spacing, it returns the plain Start, Center or End arrangement. toInt
 * truncates toward zero, so 12.7 gives 12dp and -3.9 gives -3dp.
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
 * Values other than the three listed fall back to vertical centering.
 */
internal fun toVerticalAlignment(flexJAlignmentModel: FlexAlignmentModel) =
    when (flexJAlignmentModel) {
        FlexAlignmentModel.FlexEnd -> Alignment.Bottom
        FlexAlignmentModel.Center -> Alignment.CenterVertically
        FlexAlignmentModel.FlexStart -> Alignment.Top
        else -> Alignment.CenterVertically
    }

/**
 * A state's spacing is used only when that state has its own justification. A pressed spacing with
 * no pressed justification is dropped, and that state stays null.
 */
internal fun toRowArrangement(
    arrangements: BasicStateBlockModel<FlexJustificationModel>,
    spacings: BasicStateBlockModel<Float>?
) =
    BasicStateBlockUiModel(
        default = toHorizontalArrangement(
            arrangements.default ?: FlexJustificationModel.FlexStart,
            spacings?.default
        ),
        pressed = arrangements.pressed?.let {
            toHorizontalArrangement(
                it,
                spacings?.pressed
            )
        },
        hovered = arrangements.hovered?.let {
            toHorizontalArrangement(
                it,
                spacings?.hovered
            )
        },
        focussed = arrangements.focussed?.let {
            toHorizontalArrangement(
                it,
                spacings?.focussed
            )
        },
        disabled = arrangements.disabled?.let {
            toHorizontalArrangement(
                it,
                spacings?.disabled
            )
        }
    )

/**
 * A missing default alignment becomes FlexStart, which maps to Alignment.Top.
 */
internal fun toRowAlignment(alignments: BasicStateBlockModel<FlexAlignmentModel>) =
    BasicStateBlockUiModel(
        default = toVerticalAlignment(alignments.default ?: FlexAlignmentModel.FlexStart),
        pressed = alignments.pressed?.let { toVerticalAlignment(it) },
        hovered = alignments.hovered?.let { toVerticalAlignment(it) },
        focussed = alignments.focussed?.let { toVerticalAlignment(it) },
        disabled = alignments.disabled?.let { toVerticalAlignment(it) }
    )
