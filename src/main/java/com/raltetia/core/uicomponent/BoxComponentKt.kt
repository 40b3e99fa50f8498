/*
 * Renders a schema-driven box layout in Compose. It clamps the index to the available property
 * sets and resolves the properties and content alignment for the current pseudo-state. It then
 * builds the box modifier from the semantics merge, the style transition data and the overflow
 * setting. Each child is laid out through Component with a modifier taken from that child's own
 * properties. Every child receives the same raw index, stateKey, componentState and content
 * lambda.
 */
package com.raltetia.core.uicomponent

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.AlignmentUiModel
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.BoxUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ModifierPropertiesUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.applyOverflow
import com.raltetia.core.uimodel.resolvePseudoStateValue

@Composable
internal fun BoxComponent(
    model: BoxUiModel,
    index: Int,
    stateKey: Long,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (BaseContract.Event) -> Unit,
    modifier: Modifier,
    content: @Composable (
        model: UiModel,
        modifier: Modifier
    ) -> Unit
) {
    // Clamps index to the last valid properties slot. With 3 property sets, index 5 becomes 2.
    // With null or empty properties, it becomes 0.
    val effectiveIndex = if (index <= (model.properties?.size ?: 0) - 1) {
        index
    } else {
        model.properties?.takeIf { it.isNotEmpty() }?.size?.minus(1) ?: 0
    }

    // Cached per model properties, pseudoState and effectiveIndex, so a new model recomputes the
    // value.
    val statePropertie = remember(model.properties, pseudoState, effectiveIndex) {
        resolvePseudoStateValue(pseudoState, effectiveIndex, model.properties)
    }

    // Falls back to TopStart when no alignment resolves for this pseudo-state and index.
    val alignment = remember(model.alignments, pseudoState, effectiveIndex) {
        resolvePseudoStateValue(pseudoState, effectiveIndex, model.alignments) ?: Alignment.TopStart
    }

    // When groupDescendants is set, the children's semantics are merged into this node, so
    // accessibility services see the box as a single element.
    val accessibilityModifier =
        if (model.groupDescendants) Modifier.semantics(mergeDescendants = true) {} else Modifier

    // Built from the transition settings together with stateKey, componentState and the raw,
    // unclamped index. Its current value feeds updateTransitionData below.
    val animationState = rememberStyleState(
        transitionProperty = model.transitionProperty,
        transitionPredicates = model.transitionPredicates,
        stateKey,
        componentState,
        index,
    )

    val transitionData = updateTransitionData(
        state = animationState.value,
        properties = statePropertie,
        transitionProperty = model.transitionProperty,
        isDisplayed = componentState.isDisplayed,
        transitionDuration = model.transitionDuration,
    )

    // The caller's modifier comes first, then the semantics, then the transition modifier.
    // Overflow is applied last, on top of all of them.
    val combinedModifier = modifier.then(accessibilityModifier).then(
        createModifier(
            transitionData,
            componentState.isDisplayed,
        )
    )

    // Reads the overflow entry at the same clamped position used for properties and applies it
    // along the vertical orientation.
    val finalModifier = combinedModifier.applyOverflow(
        model.overflow[effectiveIndex],
        Orientation.Vertical
    )

    Box(
        modifier = finalModifier,
        contentAlignment = alignment
    ) {
        model.children.forEach { childSchemaModel ->
            val statelessChild = childSchemaModel.resolveFirstChild()
            // BlockStateUiModel children contribute their default properties and StatelessUiModel
            // children their content properties, so both become one list of modifier properties.
            val properties: List<ModifierPropertiesUiModel?>? = when (statelessChild) {
                is BlockStateUiModel -> statelessChild.properties?.map { it.default }

                is StatelessUiModel -> statelessChild.properties?.map { it.content }
            }

            // Clamps against the child's own properties list. When the child has no properties this
            // falls back to 0, and getOrNull below gives no modifier.
            val boxPropertiesIndex = if (index <= (properties?.size ?: 0) - 1) {
                index
            } else {
                properties?.takeIf { it.isNotEmpty() }
                    ?.let { it.size - 1 } ?: 0
            }

            val boxElementModifier = Modifier
                .then(
                    properties?.getOrNull(boxPropertiesIndex)?.alignSelfVertical?.let { alignSelf ->
                        // Keep the box's horizontal alignment and apply the child's vertical self-alignment
                        val childAlignment = when (alignment) {
                            // Keeps the box's horizontal position and takes the vertical position
                            // from the child. For example, a Center box with alignSelf End gives
                            // BottomCenter.
                            Alignment.TopCenter, Alignment.Center, Alignment.BottomCenter -> when (alignSelf) {
                                AlignmentUiModel.Center -> Alignment.Center
                                AlignmentUiModel.End -> Alignment.BottomCenter
                                else -> Alignment.TopCenter
                            }

                            Alignment.TopEnd, Alignment.CenterEnd, Alignment.BottomEnd -> when (alignSelf) {
                                AlignmentUiModel.Center -> Alignment.CenterEnd
                                AlignmentUiModel.End -> Alignment.BottomEnd
                                else -> Alignment.TopEnd
                            }

                            else -> when (alignSelf) {
                                // Any other box alignment is treated as start-aligned
                                // horizontally, so alignSelf Center here gives CenterStart.
                                AlignmentUiModel.Center -> Alignment.CenterStart
                                AlignmentUiModel.End -> Alignment.BottomStart
                                else -> Alignment.TopStart
                            }
                        }
                        Modifier.align(childAlignment)
                    } ?: Modifier
                )
                .then(
                    if (properties?.getOrNull(boxPropertiesIndex)?.matchParentSize == true) {
                        // Sizes the child to the box after the other children are measured,
                        // without the child taking part in the box's own size.
                        Modifier.matchParentSize()
                    } else {
                        Modifier
                    }
                )

            // Passes the raw index, not boxPropertiesIndex, so each nested component clamps
            // against its own lists.
            Component(
                childSchemaModel,
                index,
                stateKey,
                componentState,
                boxElementModifier,
                content = content,
                onEventSent = onEventSent,
            )
        }
    }
}
