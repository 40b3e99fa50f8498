/*
 * Renders a column UI model as a Compose Column. It clamps the selected index to the available
 * per-state properties, resolves the pseudo-state styling and passes it through the style-state
 * and transition helpers to get animated values. A launched effect scans the children for vertical
 * stretch alignment and sets a remembered flag. That flag, together with the animated height,
 * decides whether the column gets an intrinsic minimum height. Each child then gets a modifier
 * built from its own properties at a clamped index before it is handed to Component.
 */
package com.raltetia.core.uicomponent

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.AlignmentUiModel
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.ColumnUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.applyOverflow
import com.raltetia.core.uimodel.resolvePseudoStateValue
import com.raltetia.core.uimodel.toHorizontalAlignment

/**
 * Renders a [ColumnUiModel] by wrapping children in a [Column].
 * State handling, transition styling, and child rendering are delegated to shared helpers;
 * only the Column-specific structural logic lives here.
 */
@Composable
internal fun ColumnComponent(
    uiModel: ColumnUiModel,
    componentId: Long,
    selectedIndex: Int,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (BaseContract.Event) -> Unit,
    content: Content,
    modifier: Modifier
) {
    val properties = uiModel.properties
    // Clamps selectedIndex to the last valid property index, so with three properties an index of
    // 5 becomes 2 and an index of 1 stays 1.
    val resolvedIndex = remember(properties, selectedIndex) {
        val maxIndex = (properties?.size ?: 0) - 1
        when {
            selectedIndex <= maxIndex -> selectedIndex
            // This branch is reached only when selectedIndex exceeds maxIndex. Null or empty
            // properties give 0 rather than -1.
            properties.isNullOrEmpty() -> 0
            else -> properties.lastIndex
        }
    }
    // Recomputed only when the properties, the pseudo state or the clamped index change.
    val resolvedSelectedPseudoModifierProperties =
        remember(properties, pseudoState, resolvedIndex) {
            resolvePseudoStateValue(pseudoState, resolvedIndex, properties)
        }

    // Receives the unclamped selectedIndex and is keyed by componentId.
    val nodeState = rememberStyleState(
        transitionProperty = uiModel.transitionProperty,
        transitionPredicates = uiModel.transitionPredicates,
        key = componentId,
        componentState = componentState,
        index = selectedIndex
    )

    // Supplies the animated height, alignment bias and vertical arrangement read below.
    val transitionData = updateTransitionData(
        state = nodeState.value,
        properties = resolvedSelectedPseudoModifierProperties,
        transitionProperty = uiModel.transitionProperty,
        isDisplayed = componentState.isDisplayed,
        transitionDuration = uiModel.transitionDuration
    )

    // Remembered across recompositions, so the flag survives until the effect reruns.
    val hasStretchChild = remember { mutableStateOf(false) }
    // Marks the column when any child stretches, so the column is measured at its intrinsic size
    LaunchedEffect(pseudoState, resolvedIndex) {
        // Reset before each scan, so the flag drops when no child stretches any more.
        hasStretchChild.value = false
        // any stops at the first child whose flattened variants include a vertical stretch.
        uiModel.children.any { child ->
            val usesLegacyStretch = flattenWhenChildren(child, resolvedIndex, componentId, componentState)
                .map { rawChild ->
                    when (rawChild) {
                        is BlockStateUiModel -> rawChild.properties?.map { it.default }
                        is StatelessUiModel -> rawChild.properties?.map { it.content }
                    }
                }
                .any {
                    // Shadows the outer resolvedIndex and clamps against this child's own property
                    // list, using the same rule.
                    val resolvedIndex = when {
                        selectedIndex <= (it.orEmpty().size - 1) -> selectedIndex
                        it.isNullOrEmpty() -> 0
                        else -> it.orEmpty().lastIndex
                    }
                    // Only a Stretch value in alignSelfVertical counts. A missing entry counts as
                    // no stretch.
                    it.orEmpty().getOrNull(resolvedIndex)?.alignSelfVertical is AlignmentUiModel.Stretch
                }
            if (usesLegacyStretch) {
                hasStretchChild.value = true
            }
            usesLegacyStretch
        }
    }
    // The modifier is left unchanged only when the height is NaN and no child stretches. Otherwise
    // IntrinsicSize.Min lets stretching children match the column. Overflow is read at the clamped
    // index.
    val columnModifier = modifier
        .then(if (uiModel.groupDescendants) Modifier.semantics(mergeDescendants = true) {} else Modifier)
        .then(createModifier(transitionData, componentState.isDisplayed))
        .then(
            if ((transitionData.height.value as Float).isNaN() && !hasStretchChild.value) {
                Modifier
            } else {
                Modifier.height(IntrinsicSize.Min)
            }
        ).applyOverflow(uiModel.overflow[resolvedIndex], Orientation.Vertical)
    // The animated bias becomes the horizontal alignment that children without their own
    // alignSelfHorizontal use.
    Column(
        modifier = columnModifier,
        verticalArrangement = transitionData.verticalArrangement,
        horizontalAlignment = BiasAlignment.Horizontal(transitionData.alignmentBias.value as Float)
    ) {
        // Children are emitted in list order, each with its own modifier.
        uiModel.children.forEach { child ->
            val rawChild = child.resolveFirstChild()
            // Reads the properties of the child's first resolved model, which are the default or
            // content values.
            val alignments = when (rawChild) {
                is BlockStateUiModel -> rawChild.properties?.map { it.default }
                is StatelessUiModel -> rawChild.properties?.map { it.content }
            }
            // Uses the same clamping per child, so a child with two entries and selectedIndex 4
            // uses index 1.
            var updatedIndex = when {
                selectedIndex <= (alignments.orEmpty().size - 1) -> selectedIndex
                alignments.isNullOrEmpty() -> 0
                else -> alignments.orEmpty().lastIndex
            }
            var alignment: Modifier = Modifier
            // Self-alignment is applied before weight, and both are optional.
            alignments.orEmpty().getOrNull(updatedIndex)?.alignSelfHorizontal?.let {
                alignment = alignment.align(it.toHorizontalAlignment())
            }
            alignments.orEmpty().getOrNull(updatedIndex)?.weight?.let {
                alignment = alignment.weight(weight = it.toFloat())
            }
            // A non-NaN column height gives every child full width. Otherwise only children with
            // horizontal Stretch fill the width.
            alignment = if (!(transitionData.height.value as Float).isNaN()) {
                alignment.fillMaxWidth()
            } else {
                alignments?.getOrNull(updatedIndex)?.alignSelfHorizontal?.let { align ->
                    if (align is AlignmentUiModel.Stretch) {
                        alignment.fillMaxWidth()
                    } else {
                        alignment
                    }
                } ?: alignment
            }
            // The child receives the unclamped selectedIndex together with the computed modifier.
            Component(
                child,
                selectedIndex,
                componentId,
                componentState,
                alignment,
                pseudoState,
                content,
                onEventSent
            )
        }
    }
}
