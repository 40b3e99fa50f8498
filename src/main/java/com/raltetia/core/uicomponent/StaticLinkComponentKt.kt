package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.StaticLinkUiModel

/**
 * Renders a static link UI component.
 *
 * @param model          The [StaticLinkUiModel] to render.
 * @param compositeKey   A unique numeric key for state isolation and transition namespacing.
 * @param index          The index used to select the style properties of the static link.
 * @param componentState Pass additional information about the static link component state.
 * @param onEventSent    Callback for dispatching [BaseContract.Event] to the parent.
 * @param modifier       The [Modifier] to be applied to the root layout container of the static link.
 */
@Suppress("LongParameterList")
@Composable
internal fun StaticLinkComponent(
    model: StaticLinkUiModel,
    compositeKey: Long,
    index: Int,
    componentState: ComponentState,
    onEventSent: (BaseContract.Event) -> Unit,
    modifier: Modifier,
) {
    // A static link is rendered as a button. Opening the link sends a UrlSelection with the source
    // and open target through the same onEventSent, so the parent performs the navigation.
    ButtonComponent(
        uiModel = model,
        stateKey = compositeKey,
        index = index,
        componentState = componentState,
        onEventSent = onEventSent,
        onClicked = { onEventSent(BaseContract.Event.UrlSelection(model.src, model.openTarget)) },
        modifier = modifier,
    )
}
