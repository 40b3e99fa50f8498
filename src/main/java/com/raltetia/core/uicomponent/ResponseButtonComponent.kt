package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ResponseButtonUiModel

@Suppress("LongParameterList")
@Composable
fun ResponseButtonComponent(
    model: ResponseButtonUiModel,
    packedValue: Long,
    index: Int,
    componentState: ComponentState,
    onEventSent: (BaseContract.Event) -> Unit,
    modifier: Modifier
) {
    // With no response option nothing is rendered, not even an inert button. The click handler
    // below therefore only runs when a button exists.
    model.responseOption?.let {
        // Each click sends dismissOnClick = false and passes openTarget through unchanged
        // alongside the selected response.
        ButtonComponent(
            model = model,
            packedValue = packedValue,
            index = index,
            componentState = componentState,
            onEventSent = onEventSent,
            onClick = {
                model.responseOption?.let { response ->
                    onEventSent(
                        BaseContract.Event.ResponseButtonSelected(
                            responseOption = response,
                            targetUrl = model.openTarget,
                            dismissOnClick = false
                        )
                    )
                }
            },
            modifier = modifier
        )
    }
}
