/*
 * Renders a clickable row whose own style and each child's style follow the press, focus and hover
 * state of one shared interaction source. Indexes into per-index property lists are clamped to
 * their last entry. The row's resolved pseudo-state properties feed the transition data that
 * builds its modifier. Each child picks its own state style by a fixed priority before it is drawn
 * through Component.
 */
package com.raltetia.core.uicomponent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.ButtonUiModelContract
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ModifierPropertiesUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.resolvePseudoStateValue
import com.raltetia.core.uimodel.toVerticalAlignment

@Composable
internal fun ButtonComponent(
    uiModel: ButtonUiModelContract,
    stateKey: Long,
    index: Int,
    componentState: ComponentState,
    onEventSent: (BaseContract.Event) -> Unit,
    onClicked: () -> Unit,
    modifier: Modifier,
    hideFromAccessibility: Boolean = false
) {
    // Clamps index to the last entry of uiModel.properties: with 3 entries and index 5 the result
    // is 2, and with null or empty properties it is 0. The same value indexes the arrangement and
    // alignment lists below.
    val responsiveCurrentIndex =
        if (index <= (uiModel.properties?.size ?: 0) - 1) index else
            if (uiModel.properties?.isNotEmpty() == true) uiModel.properties?.size?.minus(1)
                ?: 0
            else 0
    // One remembered source is passed to clickable, hoverable and focusable, so all three
    // interactions feed the states collected below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()

    // Keyed on the three flags, so a new PseudoState, and a new resolve below, happens only when
    // one of them changes.
    val pseudoState = remember(isPressed, isFocused, isHovered) {
        PseudoState(isPressed, isFocused, isHovered)
    }

    val pseudoStateProperties = remember(uiModel.properties, pseudoState, responsiveCurrentIndex) {
        resolvePseudoStateValue(pseudoState, responsiveCurrentIndex, uiModel.properties)
    }

    val modifierProperties = uiModel.transitionProperty
    val actions = uiModel.transitionPredicates
    val styleState = rememberStyleState(modifierProperties, actions, stateKey, componentState, index)
    // The remembered style state and the pseudo-state properties are combined with the transition
    // settings and display flag, and createModifier turns the result into the modifier chained
    // after the interaction modifiers.
    val transitionData = (updateTransitionData(
        styleState.value,
        pseudoStateProperties,
        uiModel.transitionProperty,
        componentState.isDisplayed,
        uiModel.transitionDuration
    ))
    // indication = null draws no press ripple, so press feedback comes only from the pseudo-state
    // styles.
    val modifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            role = Role.Button,
            onClick = { onClicked() }
        )
        .hoverable(interactionSource = interactionSource)
        .focusable(true, interactionSource = interactionSource)
        .then(createModifier(transitionData, componentState.isDisplayed))

    Row(
        modifier = modifier,
        horizontalArrangement = uiModel.horizontalArrangements[responsiveCurrentIndex].default as Arrangement.Horizontal,
        verticalAlignment = uiModel.verticalAlignments[responsiveCurrentIndex].default as Alignment.Vertical,
    ) {
        uiModel.children.forEach { child ->
            val resolvedChild = child.resolveFirstChild()
            // These lists are filled while mapping a BlockStateUiModel, so entry i of each matches
            // entry i of defaultStateProperties. For a StatelessUiModel they stay empty, and every
            // state lookup yields null.
            val pressedStateProperties = arrayListOf<ModifierPropertiesUiModel?>()
            val focusedStateProperties = arrayListOf<ModifierPropertiesUiModel?>()
            val hoveredStateProperties = arrayListOf<ModifierPropertiesUiModel?>()
            val defaultStateProperties = when (resolvedChild) {
                is BlockStateUiModel ->
                    resolvedChild.properties?.map {
                        pressedStateProperties.add(it.pressed)
                        focusedStateProperties.add(it.focussed)
                        hoveredStateProperties.add(it.hovered)
                        it.default
                    }

                is StatelessUiModel ->
                    resolvedChild.properties?.map { it.content }
            }

            // Uses the same clamping as responsiveCurrentIndex, but against this child's own
            // count.
            val currentIndex =
                if (index <= (defaultStateProperties?.size ?: 0) - 1) index else
                    if (defaultStateProperties?.isNotEmpty() == true) defaultStateProperties?.size?.minus(
                        1
                    ) ?: 0
                    else 0
            val pressedStyle = pressedStateProperties.getOrNull(currentIndex)
            val focusedStyle = focusedStateProperties.getOrNull(currentIndex)
            val hoveredStyle = hoveredStateProperties.getOrNull(currentIndex)
            // Priority is pressed, then focused, then hovered, then default, and a state wins only
            // when its style exists: pressed and hovered with no pressed style picks the hovered
            // style.
            val selectedStyle = if (isPressed && pressedStyle != null)
                pressedStyle
            else if (isFocused && focusedStyle != null)
                focusedStyle
            else if (isHovered && hoveredStyle != null)
                hoveredStyle
            else
                defaultStateProperties?.getOrNull(currentIndex)

            // Starts from an empty Modifier, not the row's, and adds alignment and filling weight
            // only when the selected style sets them.
            Modifier
                .then(if (selectedStyle?.alignSelfVertical == null) Modifier else
                    Modifier.align(selectedStyle.alignSelfVertical.toVerticalAlignment()))
                .then(
                    if (selectedStyle?.weight == null) Modifier else
                        Modifier.weight(selectedStyle.weight.toFloat(), true)
                )
                .then(if (hideFromAccessibility) Modifier.semantics { this.hideFromAccessibility() } else Modifier)
                .let {
                    // Passes the unresolved child and a fresh PseudoState built from the row's
                    // flags.
                    Component(
                        child,
                        index,
                        stateKey,
                        componentState,
                        it,
                        PseudoState(isPressed, isFocused, isHovered),
                        onEventSent = onEventSent
                    )
                }
        }
    }
}
