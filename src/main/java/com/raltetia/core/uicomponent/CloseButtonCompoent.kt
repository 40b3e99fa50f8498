/*
 * Wraps ButtonComponent as a close button that labels itself "Close" for accessibility and sends a
 * CloseSelection event when clicked.
 */
package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.CloseButtonUiModel
import com.raltetia.core.uimodel.ComponentState

@Composable
internal fun CloseButtonComponent(
    uiModel: CloseButtonUiModel,
    stateKey: Long,
    index: Int,
    componentState: ComponentState,
    onEventSent: (event: BaseContract.Event) -> Unit,
    modifier: Modifier,
) {
    val updatedModifier = modifier
        .semantics { contentDescription = "Close" }
    // Hides the children from accessibility so that services announce this button by its
    // description.
    ButtonComponent(
        uiModel,
        stateKey,
        index,
        componentState,
        onEventSent,
        onClicked = { onEventSent(BaseContract.Event.CloseSelection) },
        updatedModifier,
        hideFromAccessibility = true
    )
}
