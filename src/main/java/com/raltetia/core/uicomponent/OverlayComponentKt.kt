/*
 * Draws an overlay: a full-screen backdrop colour and optional image, with a Popup above it
 * holding a column of child components. OverlayComponent clamps the style index, builds the
 * dismiss callback and decides whether the content sits over a background image. OverlayContent
 * applies that style's transition and overflow, then lays out each child using alignment and
 * weight from the child's own clamped style. Dismissal runs onClosedByBackdrop first and then
 * sends DismissSelection.
 */
package com.raltetia.core.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.raltetia.core.uicomponent.image.LocalRoktImageLoader
import com.raltetia.core.uimodel.BlockStateUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.OneByOneUiModel
import com.raltetia.core.uimodel.OverlayUiModel
import com.raltetia.core.uimodel.StatelessUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.applyOverflow
import com.raltetia.core.uimodel.toHorizontalAlignment
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.ui.BaseContract.Event
import kotlin.collections.getOrNull

/**
 * The clamped styleIndex picks the overlay's own style inside OverlayContent, while the raw index
 * goes on to the background image component and the children as their inner index.
 */
@Composable
internal fun OverlayComponent(
    overlayModel: OverlayUiModel,
    key: Long,
    componentState: ComponentState,
    onEvent: (Event) -> Unit,
    index: Int,
    onClosedByBackdrop: () -> Unit,
    content: @Composable (UiModel, Modifier) -> Unit,
    modifier: Modifier,
) {
    // Clamp the requested index to the last available style
    val styleIndex = run {
        val properties = overlayModel.properties
        // With no properties this is -1, so any index of 0 or more falls back to 0.
        val lastIndex = (properties?.size ?: 0) - 1
        // With 3 properties and index 5, lastIndex is 2 and the result is 2. An index at or below
        // lastIndex is used unchanged.
        if (index <= lastIndex) index else {
            if (!properties.isNullOrEmpty()) properties.size - 1 else 0
        }
    }
    // This Box covers the screen behind the Popup, which draws in its own window above it.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = overlayModel.backDropBackgroundColor, shape = RectangleShape)
    ) {
        // Only the light-theme URL is loaded. With no URL, only the backdrop colour shows.
        overlayModel.backdropImageUrl?.let {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(it.urlLight).build(),
                imageLoader = LocalRoktImageLoader.current,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize(),
                alignment = overlayModel.backdropImagePosition,
                contentScale = overlayModel.backdropImageScale,
            )
        }
        // Keyed on both callbacks, so the same lambda is reused across recompositions until one of
        // them changes.
        val onDismiss: () -> Unit = remember(onClosedByBackdrop, onEvent) {
            {
                onClosedByBackdrop()
                onEvent(BaseContract.Event.DismissSelection)
            }
        }
        // Back press always dismisses, but a tap outside dismisses only when allowBackdropToClose
        // is true.
        Popup(
            alignment = overlayModel.overlayAlignment,
            onDismissRequest = onDismiss,
            properties = PopupProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = overlayModel.allowBackdropToClose,
            )
        ) {
                // With a background image model, the image and the content are stacked in a Box
                // filled with backgroundColor. Without one, the content is drawn alone and
                // backgroundColor is not applied.
                overlayModel.backgroundImageUiModel?.let {
                    Box(modifier = Modifier
                        .background(overlayModel.backgroundColor, RectangleShape)
                    ) {
                        // matchParentSize makes the image take the Box's size without affecting
                        // it, so the overlay content drawn next decides how large the Box is.
                        Component(
                            it,
                            index,
                            key,
                            componentState,
                            modifier = modifier.then(Modifier.matchParentSize()),
                            onEventSent = onEvent,
                        )
                        OverlayContent(
                            overlayModel,
                            styleIndex,
                            index,
                            content,
                            key,
                            componentState,
                            onEvent,
                            modifier,
                        )
                    }
                } ?: run {
                    OverlayContent(
                        overlayModel,
                        styleIndex,
                        index,
                        content,
                        key,
                        componentState,
                        onEvent,
                        modifier,
                    )
                }

        }
    }
}

/**
 * index is the overlay style already clamped by the caller. innerIndex is the unclamped index
 * passed on to the transition state and the children.
 */
@Composable
internal fun OverlayContent(
    overlayModel: OverlayUiModel,
    index: Int,
    innerIndex: Int,
    content: @Composable (UiModel, Modifier) -> Unit,
    key: Long,
    componentState: ComponentState,
    onEvent: (Event) -> Unit,
    modifier: Modifier,
) {
    // The style state is tied to the key, the component state and innerIndex, and .value reads its
    // current transition.
    val transition = rememberStyleState(
        overlayModel.transitionProperty,
        overlayModel.transitionPredicates,
        key,
        componentState,
        innerIndex
    ).value
    // getOrNull gives null when no overlay style exists at index. That null is handed on to
    // updateTransitionData.
    val currentProperties = overlayModel.overlayProperties?.getOrNull(index)?.content
    // Modifiers apply in order: the caller's modifier, then the transition modifier built for the
    // current display state, then overflow. The overflow list is indexed directly with index.
    Column(
        modifier = modifier.then(
            createModifier(
                updateTransitionData(
                    transition,
                    currentProperties,
                    overlayModel.transitionProperty,
                    componentState.isDisplayed,
                    overlayModel.transitionDuration
                ),
                componentState.isDisplayed
            )
        ).applyOverflow(overlayModel.overflow[index], Orientation.Vertical),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        overlayModel.children.forEach { model ->
            val firstChild = model.resolveFirstChild()
            // Block-state children expose their default style and stateless children their content
            // style. Being an expression, this when must cover every type resolveFirstChild
            // returns.
            val childProperties = when (firstChild) {
                is BlockStateUiModel -> firstChild.properties?.map { it.default }
                is StatelessUiModel -> firstChild.properties?.map { it.content }
            }
            val propertySize = childProperties?.size ?: 0

            // Clamp the inner index to the child's last available style
            val updatedIndex = run {
                val lastIndex = propertySize - 1
                // With innerIndex 4 and a child with 2 styles, this gives 1. When the child has
                // no styles, an out-of-range index becomes 0.
                if (innerIndex <= lastIndex) innerIndex else {
                    if (!childProperties.isNullOrEmpty()) propertySize - 1 else 0
                }
            }

            // Starts empty, so a child whose style sets no alignment or weight gets no layout
            // modifier.
            var modifiers: Modifier = Modifier
            // align here is the Column's horizontal alignment for this one child.
            childProperties?.getOrNull(updatedIndex)?.alignSelfHorizontal?.let {
                modifiers = modifiers
                    .align(it.toHorizontalAlignment())
            }
            // A weight makes the child take that share of the Column's leftover height. Passing
            // true makes it fill its whole share.
            childProperties?.getOrNull(updatedIndex)?.weight?.let {
                modifiers = modifiers.then(
                    Modifier.weight(it.toFloat(), true)
                )
            }
            // A OneByOne child goes straight to the content lambda with the layout modifiers.
            // Every other child is rendered through Component with the original model and the
            // unclamped innerIndex.
            if (firstChild is OneByOneUiModel) {
                content(firstChild, modifiers)
            } else {
                Component(
                    model,
                    innerIndex,
                    key,
                    componentState,
                    modifier = modifiers,
                    content = content,
                    onEventSent = onEvent
                )
            }
        }
    }
}
