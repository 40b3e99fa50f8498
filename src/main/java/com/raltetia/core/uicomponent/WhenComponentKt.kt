package com.raltetia.core.uicomponent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.WhenUiModel
import com.raltetia.core.uimodel.clampedViewableItemCount
import com.raltetia.core.uimodel.evaluatePredicates

/**
 * A wrapper composable component that renders its children based on a list of predicates.
 * The enter transition and exit transition determine how the children are animated into view.
 */
@Composable
internal fun WhenComponent(
    uiModel: WhenUiModel,
    index: Int,
    key: Long,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (BaseContract.Event) -> Unit,
    content: Content,
    modifier: Modifier,
) {
    // Compute the state of the predicates for this item.  It is remembered so that it is only recomputed when the model, key, index or component state changes.
    val shouldEnterExit by remember(uiModel, key, index, componentState) {
        // The result is keyed on uiModel, key, index and componentState, so a change to any of
        // them recomputes it.
        mutableStateOf(
            evaluatePredicates(
                uiModel.predicates,
                key.toDpSize(),
                componentState.currentIndex,
                componentState.pageCount,
                clampedViewableItemCount(index, componentState.viewableItems),
                uiModel.isDarkModeEnabled,
                uiModel.breakpoints,
                componentState.customStateMap,
                componentState.stateMap,
            ),
        )
    }

    // AnimatedVisibility can ONLY animate if "visible" was previously false and gets changed to true.
    // So if a component is newly rendered and was ALREADY visible, we must set its initial state
    // to false and immediately set it to true in a LaunchedEffect to trigger the enter animation.
    // Get this logic wrong and our component will just pop into view rather than animating in.

    // This only runs when shouldEnterExit actually changes value, not when transitions change.
    val isVisible = remember(shouldEnterExit) {
        // This starts true only when the predicates pass and both transitions are None. With any
        // transition set, it starts false so the effect below can flip it and the enter animation
        // plays. When the predicates fail, a fresh false state drives the exit transition.
        mutableStateOf(
            shouldEnterExit && uiModel.enterTransitions == EnterTransition.None && uiModel.exitTransitions == ExitTransition.None,
        )
    }

    /*
    * A LaunchedEffect is Compose's principled, reactive way to run side effects specifically when
    * state changes after a composition has settled, which is exactly what we want to happen here
    * (to trigger an enter animation when the component's predicates change)
    */
    LaunchedEffect(shouldEnterExit) {
        // Only update visibility if we need to make it visible AND it's not already visible
        // This condition prevents unnecessary state updates that would trigger animations
        if (shouldEnterExit && !isVisible.value) {
            // This runs after the first composition with visible false, so the change from false
            // to true is what starts the enter transition.
            isVisible.value = true
        }

        // Note: We don't handle the exit case here because AnimatedVisibility
        // will automatically handle exit animations when visible becomes false
    }

    // Each child gets its own AnimatedVisibility sharing one visibility flag, transition pair and
    // modifier, so all children appear and disappear together.
    uiModel.children.forEach { child ->
        AnimatedVisibility(
            visible = isVisible.value,
            modifier = modifier,
            enter = uiModel.enterTransitions,
            exit = uiModel.exitTransitions,
        ) {
            // Children are rendered with this wrapper's index, key and state rather than values of
            // their own.
            Component(
                model = child,
                index,
                key,
                componentState,
                modifier,
                pseudoState,
                content,
                onEventSent,
            )
        }
    }
}
