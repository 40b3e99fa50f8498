/*
 * Translates flex alignment and justification values into Compose column alignment and
 * arrangement, both for one value and for a block of per-state values. The block converters fill
 * the default slot from FlexStart when it is missing and leave other states null when they are
 * unset. Arrangements take the matching state's gap, if any, as spacing.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel

/**
 * Stretch maps to centring, the same as Center.
 */
internal fun toHorizontalAlignment(flexAlignmentModel: FlexAlignmentModel):
    Alignment.Horizontal = when (flexAlignmentModel) {
        FlexAlignmentModel.FlexStart -> Alignment.Start
        FlexAlignmentModel.Center -> Alignment.CenterHorizontally
        FlexAlignmentModel.FlexEnd -> Alignment.End
        FlexAlignmentModel.Stretch -> Alignment.CenterHorizontally
    }

/**
 * With a gap, items are spaced by it and the group is placed by the justification; without one, a
 * plain Top, Center or Bottom arrangement is used.
 */
internal fun toVerticalArrangement(
    flexJustificationModel: FlexJustificationModel,
    verticalSpacing: Float?
): Arrangement.Vertical = verticalSpacing?.let {
    // The gap is truncated to whole dp, so 12.7 becomes 12.dp.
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
 * A missing default becomes Start; other states without a value stay null.
 */
internal fun toColumnAlignment(
    alignments: BasicStateBlockModel<FlexAlignmentModel>
): BasicStateBlockUiModel<Alignment.Horizontal> =
    BasicStateBlockUiModel(
        default = toHorizontalAlignment(alignments.default ?: FlexAlignmentModel.FlexStart),
        pressed = alignments.pressed?.let { toHorizontalAlignment(it) },
        hovered = alignments.hovered?.let { toHorizontalAlignment(it) },
        focussed = alignments.focussed?.let { toHorizontalAlignment(it) },
        disabled = alignments.disabled?.let { toHorizontalAlignment(it) }
    )

/**
 * A state with an arrangement but no gap gets no spacing, and a gap for a state without an
 * arrangement is dropped because that state stays null.
 */
internal fun toColumnArrangement(
    arrangements: BasicStateBlockModel<FlexJustificationModel>,
    gaps: BasicStateBlockModel<Float>?
) = BasicStateBlockUiModel(
    default = toVerticalArrangement(arrangements.default ?: FlexJustificationModel.FlexStart, gaps?.default),
    pressed = arrangements.pressed?.let { toVerticalArrangement(it, gaps?.pressed) },
    hovered = arrangements.hovered?.let { toVerticalArrangement(it, gaps?.hovered) },
    focussed = arrangements.focussed?.let { toVerticalArrangement(it, gaps?.focussed) },
    disabled = arrangements.disabled?.let { toVerticalArrangement(it, gaps?.disabled) }
)
