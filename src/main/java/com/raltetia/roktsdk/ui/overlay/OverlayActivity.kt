/*
 * Shows an overlay placement in Compose, with OverlayComponent drawing the frame and
 * DistributionComponent drawing each distribution inside it, both sharing one window size and
 * breakpoint state. Local flags turn layout and touch into one-time PlacementInteractive and
 * FirstUserInteraction events sent through onEventSent. A back press sends DismissSelection unless
 * the backdrop already closed the overlay. A Bundle extension reads Parcelables on both old and
 * new Android versions.
 */
package com.raltetia.roktsdk.ui.overlay

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.raltetia.core.compose.findBreakpointIndex
import com.raltetia.core.compose.getWindowDpSize
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uicomponent.OverlayComponent
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.OverlayUiModel
import com.raltetia.core.utilities.asActivity
import com.raltetia.roktsdk.ui.DistributionComponent
import com.raltetia.roktsdk.ui.rememberRoktSdkState

@Composable
fun OverlayScreen(
    uiModel: OverlayUiModel,
    componentState: ComponentState,
    onEventSent: (event: BaseContract.Event) -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    var isInteracted by remember { mutableStateOf(false) }
    var isInteractive by remember { mutableStateOf(false) }
    // Set through onDismissSelection so that a later back press does not send a second dismiss
    // event.
    var isClosedByBackdrop by remember { mutableStateOf(false) }

    // The breakpoint index is picked from the values of componentState.breakpoints, matched
    // against the host activity's window.
    val roktSdkState = rememberRoktSdkState(
        windowSize = LocalContext.current.asActivity().getWindowDpSize(),
        breakpoint = LocalContext.current.asActivity()
            .findBreakpointIndex(componentState.breakpoints.values.toList()),
        navController = navController
    )

    BackHandler {
        if (!isClosedByBackdrop) onEventSent(BaseContract.Event.DismissSelection)
    }

    val modifierWithFirstInteraction = modifier
        .pointerInteropFilter {
            isInteracted = true
            false
        }
        .onGloballyPositioned {
            isInteractive = true
        }

    OverlayComponent(
        uiModel = uiModel,
        windowSizeAdapted = roktSdkState.windowSize,
        componentState = componentState,
        onEventSent = onEventSent,
        breakpoint = roktSdkState.breakpoint,
        onDismissSelection = { isClosedByBackdrop = true },
        modifier = modifierWithFirstInteraction,
    ) { distribution, distributionModifier ->
        DistributionComponent(
            uiModel = distribution,
            windowSizeAdapted = roktSdkState.windowSize,
            breakpoint = roktSdkState.breakpoint,
            roktSdkState = roktSdkState,
            componentState = componentState,
            onEventSent = onEventSent,
            modifier = distributionModifier
        )
    }
    if (isInteractive) {
        // With a Unit key, the effect runs once after its branch enters composition; since this
        // code only ever sets the flag to true, the event is sent once.
        LaunchedEffect(Unit) {
            onEventSent(BaseContract.Event.PlacementInteractive)
        }
    }
    if (isInteracted) {
        LaunchedEffect(Unit) {
            onEventSent(BaseContract.Event.FirstUserInteraction)
        }
    }
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle?.getParcelableCompat(key: String): T? {
    // On API 33 and above, the typed overload is used; older versions fall back to the deprecated
    // untyped call, and a null Bundle returns null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(key, T::class.java)
    } else {
        this?.getParcelable(key)
    }
}
