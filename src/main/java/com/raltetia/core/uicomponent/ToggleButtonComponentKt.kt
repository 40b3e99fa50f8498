package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ToggleButtonUiModel

/**
 * A composable component that renders a ToggleButton.
 * This is different from a regular button as it is designed to assume 2 states, 0 (default) and 1.
 */
@Composable
internal fun ToggleButtonComponent(
    uiModel: ToggleButtonUiModel,
    key: Long,
    index: Int,
    componentState: ComponentState,
    onEventSent: (BaseContract.Event) -> Unit,
    modifier: Modifier,
) {
    // Rendering is delegated to ButtonComponent; only the click differs. An absent key counts as
    // 0, so the first click stores 1, and any value other than 0, such as 2, is reset to 0.
    ButtonComponent(
        uiModel = uiModel,
        stateKey = key,
        index = index,
        componentState = componentState,
        onEventSent = onEventSent,
        onClicked = {
            // Toggle the custom state value between 0 and 1.
            val toggledState = if (componentState.customStateMap.getOrDefault(uiModel.customStateKey, 0) == 0) 1 else 0
            onEventSent(
                BaseContract.Event.SetCustomState(
                    value = toggledState,
                    key = uiModel.customStateKey,
                ),
            )
        },
        modifier = modifier,
    )
}
