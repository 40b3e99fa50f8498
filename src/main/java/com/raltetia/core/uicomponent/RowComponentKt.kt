package com.raltetia.core.uicomponent

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.AlignmentUiModel
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.RowUiModel
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.applyOverflow
import com.raltetia.core.uimodel.resolvePseudoStateValue
import com.raltetia.core.uimodel.toVerticalAlignment

/**
 * Renders a row layout of UI components with pseudo-state responsive behaviour and animated state transitions.
 *
 * @param model          The [RowUiModel] containing the children, alignment, flow properties, transitions, and overflow configuration.
 * @param compositeKey   A unique numeric key for state isolation and transition namespacing.
 * @param index          The index used to select the style properties of the row and its children.
 * @param componentState Pass additional information about the row component state.
 * @param pseudoState    The currently applied pseudo-state used to resolve styles.
 * @param onEventSent    Callback for dispatching [BaseContract.Event] to the parent.
 * @param itemContent    Content passed on to the child components.
 * @param modifier       The [Modifier] to be applied to the root layout container of the row.
 */
@Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod")
@Composable
internal fun RowComponent(
    model: RowUiModel,
    compositeKey: Long,
    index: Int,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (BaseContract.Event) -> Unit,
    itemContent: @Composable (UiModel, Modifier) -> Unit,
    modifier: Modifier,
) {
    // Style entries are chosen per index. With two entries, index 5 resolves to 1; null or empty
    // properties resolve to 0.
    val rowProperties = model.properties
    // Falls back to the last available style entry when the index is out of range
    val resolvedIndex = if (index <= (rowProperties?.size ?: 0) - 1) {
        index
    } else if (!rowProperties.isNullOrEmpty()) {
        rowProperties.size - 1
    } else {
        0
    }

    // Recomputed when the row's properties, the pseudo-state or the resolved index change.
    val modelProperties = remember(model.properties, pseudoState, resolvedIndex) {
        resolvePseudoStateValue(pseudoState, resolvedIndex, model.properties)
    }

    // Merging descendants makes accessibility services treat the whole row as a single node
    // instead of one node per child.
    val accessibilityModifier = if (model.groupDescendants) {
        Modifier.semantics(mergeDescendants = true) {}
    } else {
        Modifier
    }

    val styleState = rememberStyleState(model.transitionProperty, model.transitionPredicates, compositeKey, componentState, index).value
    val data = updateTransitionData(styleState, modelProperties, model.transitionProperty, componentState.isDisplayed, model.transitionDuration)

    // Set only from the effect below, so the first frame lays out without intrinsic height and a
    // later recomposition applies it.
    var hasStretch by remember { mutableStateOf(false) }
    LaunchedEffect(pseudoState, resolvedIndex) {
        hasStretch = false
        model.children.forEach {
            // Each child is flattened into the models it can resolve to, and each model's
            // default-state style list is checked for a vertical stretch.
            val properties = flattenWhenChildren(it, resolvedIndex, compositeKey, componentState).map {
                when (it) {
                    is BlockStateUiModel -> it.properties?.map { it.default }
                    is StatelessUiModel -> it.properties?.map { it.content }
                }
            }
            for (childProperties in properties) {
                // A child with two entries and index 5 uses entry 1. A null or empty list gives 0,
                // and getOrNull then yields null, so there is no stretch.
                val childIndex = if (index <= (childProperties?.size ?: 0) - 1) {
                    index
                } else if (!childProperties.isNullOrEmpty()) {
                    (childProperties?.size ?: 0) - 1
                } else {
                    0
                }
                if (childProperties?.getOrNull(childIndex)?.alignSelfVertical is AlignmentUiModel.Stretch) {
                    hasStretch = true
                    // One stretching variant is enough for this child. The outer loop still visits
                    // the remaining children.
                    break
                }
            }
        }
    }

    Row(
        modifier = modifier
            .then(accessibilityModifier)
            .then(
                createModifier(
                    data,
                    componentState.isDisplayed,
                ),
            )
            .let {
                // Min intrinsic height fixes the row's height to its tallest child. Without it,
                // children using fillMaxHeight would fill the whole incoming constraint.
                val hasIntrinsicSize = data.intrinsicSize != null || hasStretch
                it
                    .then(if (hasIntrinsicSize) Modifier.height(IntrinsicSize.Min) else Modifier)
                    .applyOverflow(model.overflow[resolvedIndex], Orientation.Horizontal)
            },
        horizontalArrangement = data.horizontalArrangement,
        verticalAlignment = BiasAlignment.Vertical(data.alignmentBias.value as Float),
    ) {
        model.children.forEach {
            // Only the first resolved child supplies the alignment, weight and stretch used for
            // the modifier.
            val properties = when (val resolved = it.resolveFirstChild()) {
                is BlockStateUiModel -> resolved.properties?.map { it.default }
                is StatelessUiModel -> resolved.properties?.map { it.content }
            }
            val childIndex = if (index <= (properties?.size ?: 0) - 1) {
                index
            } else if (!properties.isNullOrEmpty()) {
                (properties?.size ?: 0) - 1
            } else {
                0
            }
            val modifierProperties = properties?.getOrNull(childIndex)
            val alignSelfVertical = modifierProperties?.alignSelfVertical

            Component(
                it,
                index,
                compositeKey,
                componentState,
                Modifier
                    .then(
                        if (alignSelfVertical != null) {
                            // This overrides the row's own vertical alignment for this child only.
                            Modifier.align(alignSelfVertical.toVerticalAlignment())
                        } else {
                            Modifier
                        },
                    )
                    .then(
                        modifierProperties?.weight?.let { weight ->
                            Modifier.weight(weight.toFloat())
                        } ?: Modifier,
                    )
                    .then(
                        if (data.intrinsicSize != null) {
                            // Stretching relies on the intrinsic height set on the row above, so
                            // this child matches the tallest sibling.
                            Modifier.fillMaxHeight()
                        } else if (modifierProperties?.alignSelfVertical is AlignmentUiModel.Stretch) Modifier.fillMaxHeight()
                        else Modifier,
                    ),
                pseudoState,
                itemContent,
                onEventSent,
            )
        }
    }
}
