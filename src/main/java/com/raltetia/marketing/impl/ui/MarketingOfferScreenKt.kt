/*
 * Renders a marketing offer from its view model and relays the view model's one-off effects to the
 * host. On entry, and whenever the resolved dark-mode flag changes, it sends LoadSavedLayout to
 * the view model, while a separate effect collects effects and maps each one to onFeatureDone or
 * onEvent. Once the view state is a success, it measures the window, picks a breakpoint index and
 * renders the component tree, sending every component event back to the view model.
 */
package com.raltetia.marketing.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raltetia.core.compose.isDarkMode
import com.raltetia.core.compose.findBreakpointIndex
import com.raltetia.core.compose.getWindowDpSize
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.ui.BaseContract.Event
import com.raltetia.core.ui.BaseContract.Event.LoadSavedLayout
import com.raltetia.core.ui.BaseContract.Event.UrlSelection
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.uicomponent.renderComponent
import com.raltetia.core.uimodel.componentVisibilityChange
import com.raltetia.core.utilities.getActivity
import com.raltetia.marketing.impl.ui.MarketingContract.Effect

@Composable
internal fun MarketingOfferScreen(
    viewModel: MarketingOfferViewModel,
    mode: PartnerAppConfigMode?,
    onFeatureDone: (success: Boolean) -> Unit,
    onEvent: (event: Event) -> Unit,
) {
    val isDarkModeEnabled = isDarkMode(mode?.colorMode)
    // Keyed on the flag, so switching between light and dark restarts this effect and reloads the
    // layout for the new mode.
    LaunchedEffect(isDarkModeEnabled) {
        viewModel.setEvent(LoadSavedLayout(isDarkModeEnabled))
    }
    // Keyed on the effect stream, so collection keeps running across recompositions and restarts
    // only when viewModel.effect yields a different instance.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is Effect.ClosePlacement -> onFeatureDone(true)
                is Effect.UrlSelected -> onEvent(UrlSelection(effect.url, effect.linkTarget))
                is Effect.ResponseSelected -> onEvent(
                    Event.ResponseButtonSelected(
                        effect.responseOption,
                        effect.linkTarget,
                        false,
                    ),
                )
                is Effect.CustomStateUpdated -> onEvent(
                    Event.OfferCustomStateUpdated(
                        viewModel.offerId,
                        effect.customState,
                    ),
                )
            }
        }
    }
    viewModel.viewState.collectAsStateWithLifecycle().value.whenSuccess { state ->
        val windowSize = LocalContext.current.getActivity().getWindowDpSize()
        val activity = LocalContext.current.getActivity()
        // The index is looked up in the breakpoint values taken in the map's iteration order.
        val breakPointIndex = activity.findBreakpointIndex(
            state.componentState.breakpoints.values.toList(),
        )
        // Remembered by window size alone, so the breakpoint index captured here is kept until the
        // window size changes.
        val layoutState = remember(windowSize) { MarketingOfferState(windowSize, breakPointIndex) }
        // Hides this wrapper from accessibility and turns each (index, visible) callback into an
        // OfferVisibilityChanged event for the view model.
        val modifier = Modifier.semantics { invisibleToUser() }
            .componentVisibilityChange(
                { index, visible ->
                    viewModel.setEvent(Event.OfferVisibilityChanged(index, visible))
                },
                viewModel.offerId,
            )
        renderComponent(
            viewState = state.data,
            breakPointIndex = layoutState.breakpointIndex,
            windowSize = layoutState.windowSize,
            componentState = state.componentState,
            modifier = modifier,
            onEvent = {
                viewModel.setEvent(it)
            },
        )
    }
}
