/*
 * Renders a button that reports a chosen response option. It delegates drawing and state to
 * ButtonComponent, keyed by the packed value and index. Its click handler sends a
 * ResponseButtonSelected event.
 */
package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ResponseButtonUiModel

@Suppress("LongParameterList")
@Composable
internal fun ResponseButtonComponent(
    model: ResponseButtonUiModel,
    packedValue: Long,
    index: Int,
    componentState: ComponentState,
    onEventSent: (BaseContract.Event) -> Unit,
    modifier: Modifier
) {
    // If responseOption is null, nothing is composed, so the button is left out entirely instead
    // of being shown disabled.
    model.responseOption?.let {
        // The click handler reads model.responseOption again and only sends the event when it is
        // non-null. It always passes moveToNextOffer as false, along with the model's openTarget.
        ButtonComponent(
            uiModel = model,
            stateKey = packedValue,
            index = index,
            componentState = componentState,
            onEventSent = onEventSent,
            onClicked = {
                model.responseOption?.let { response ->
                    onEventSent(
                        BaseContract.Event.ResponseButtonSelected(
                            response = response,
                            linkTarget = model.openTarget,
                            moveToNextOffer = false
                        )
                    )
                }
            },
            modifier = modifier
        )
    }
}
