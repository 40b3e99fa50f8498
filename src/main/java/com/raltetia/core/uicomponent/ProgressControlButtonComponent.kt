/*
 * Renders a button for moving between offers. It passes the model, the packed state key, the index
 * and the component state straight to ButtonComponent. Its own job is the click handler, which
 * sends a navigation event chosen by the model's direction.
 */
package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ProgressControlUiModel
import com.raltetia.core.uimodel.ProgressionDirectionUiModel

@Suppress("LongParameterList")
@Composable
internal fun ProgressControlButtonComponent(
    model: ProgressControlUiModel,
    packedValue: Long,
    index: Int,
    componentState: ComponentState,
    modifier: Modifier,
    onEventSent: (BaseContract.Event) -> Unit
) {
    ButtonComponent(
        uiModel = model,
        stateKey = packedValue,
        index = index,
        componentState = componentState,
        onEventSent = onEventSent,
        onClicked = {
            if (model.direction == ProgressionDirectionUiModel.Backward) {
                // Only the Backward direction gets here. Every other direction value falls through
                // to the next-offers branch.
                onEventSent(BaseContract.Event.NavigateToPreviousOffers(index))
            } else {
                // Sends the index along with null as the second argument.
                onEventSent(BaseContract.Event.NavigateToNextOffers(index, null))
            }
        },
        modifier = modifier
    )
}
