/*
 * Renders a Rokt placement from a successful view state and reports its lifecycle to the view
 * model. The ui model is remembered and passed to RoktPlacement with the component state and close
 * flag; custom tab events go straight to the view model. A layout callback and a tap interceptor
 * each set a local flag, and each flag starts a one-shot effect that sends PlacementInteractive or
 * FirstUserInteraction. When the bounding-box flag is on, the host view is also checked once for
 * layout warnings.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.NavHostController
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.ui.BaseViewState
import com.raltetia.core.ui.BoundingBoxWarningType
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktSdkContract
import com.raltetia.roktsdk.ui.views.isEffectivelyVisible
import com.raltetia.roktsdk.ui.views.isLayoutMisSized
import com.raltetia.roktsdk.ui.views.isViewCutOff
import kotlinx.coroutines.delay

@Composable
private fun RoktScreenContent(
    modifier: Modifier,
    navController: NavHostController,
    viewState: State<BaseViewState<RoktSdkContract.SdkViewState>>,
    viewModel: RoktViewModel,
    closePlacement: MutableState<Boolean>
) {
    // Callers must pass a Success state, because any other state makes this cast throw.
    val sdkViewState = (viewState.value as BaseViewState.Success<RoktSdkContract.SdkViewState>).data
    // The model is re-remembered only when its hashCode changes, so a new model with an equal hash
    // keeps the old instance.
    val uiModel = remember(sdkViewState.uiModel.hashCode()) { sdkViewState.uiModel }
    var isInteracted by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once per entry into composition and not on each recomposition.
    LaunchedEffect(Unit) {
        roktScreenEffect(viewModel)
    }

    val view = LocalView.current
    val config = Rokt.roktImplementation.appProvider.roktSdkConfig
    if (config.isFlagEnabled("mobile-sdk-use-bounding-box")) {
        LaunchedEffect(Unit) {
            // The three checks run once, 1000 ms after start, and are independent, so one pass can
            // send up to three warnings.
            delay(1000)
            if (view.isViewCutOff()) {
                viewModel.setEvent(BaseContract.Event.BoundingBoxWarning(BoundingBoxWarningType.Cutoff))
            }
            if (!view.isEffectivelyVisible()) {
                viewModel.setEvent(BaseContract.Event.BoundingBoxWarning(BoundingBoxWarningType.Hidden))
            }
            if (view.isLayoutMisSized()) {
                viewModel.setEvent(BaseContract.Event.BoundingBoxWarning(BoundingBoxWarningType.Missized))
            }
        }
    }

    var isInteractive by remember { mutableStateOf(false) }

    val interceptModifier = Modifier
        .pointerInput(Unit) {
            // Once set, isInteracted is never reset here, so later taps change nothing.
            interceptTap {
                isInteracted = true
            }
        }.semantics(mergeDescendants = false) {
            testTagsAsResourceId = false
        }

    val placementInteractiveModifier = interceptModifier.onGloballyPositioned {
        isInteractive = true
    }

    // The intercepting modifiers come before the caller's modifier in the chain.
    val composableModifier = placementInteractiveModifier.then(modifier)

    RoktPlacement(
        uiModel,
        sdkViewState.componentState,
        closePlacement.value,
        navController,
        composableModifier,
        onLaunchCustomTab = { event ->
            viewModel.setEvent(event)
        }
    )
    // Repeated positioning callbacks keep the flag true, and the Unit key keeps this event to one
    // send.
    if (isInteractive) {
        LaunchedEffect(Unit) {
            viewModel.setEvent(BaseContract.Event.PlacementInteractive)
        }
    }
    if (isInteracted) {
        LaunchedEffect(Unit) {
            viewModel.setEvent(BaseContract.Event.FirstUserInteraction)
        }
    }
}
