/*
 * Draws a remote image. Properties are resolved for the current pseudo state and index, and an
 * empty url draws nothing. Otherwise the animated style comes from rememberStyleState and
 * updateTransitionData. That transition data becomes modifiers, and a Coil request goes to
 * AsyncImage with the loader taken from LocalRoktImageLoader. A remembered error flag removes the
 * image from composition after the first failed load.
 */
package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.raltetia.core.uicomponent.image.LocalRoktImageLoader
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ImageUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.resolvePseudoStateValue

@Composable
internal fun ImageComponent(
    uiModel: ImageUiModel,
    index: Int,
    color: Long,
    componentState: ComponentState,
    pseudoState: PseudoState,
    modifier: Modifier,
) {
    val properties = resolvePseudoStateValue(
        pseudoState,
        uiModel.properties.getIndexOrLast(index),
        uiModel.properties
    )
    val url = uiModel.url
    // Returning here emits nothing, and the style state and error flag below are only created once
    // url is non-empty.
    if (url.isEmpty()) {
        return
    }
    // The style reflects the passed color and component state and feeds updateTransitionData,
    // which animates toward the resolved properties over transitionDuration.
    val style = rememberStyleState(
        uiModel.transitionProperty,
        uiModel.transitionPredicates,
        color,
        componentState,
        index
    ).value
    val transitionData = updateTransitionData(
        style,
        properties,
        uiModel.transitionProperty,
        componentState.isDisplayed,
        uiModel.transitionDuration
    )

    // Once loading fails the image is no longer shown
    val isImageErrored = remember { mutableStateOf(false) }
    if (!isImageErrored.value) {
        val request = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .build()
        val imageLoader = LocalRoktImageLoader.current

        // The caller's modifier runs first, then the transition-driven modifier, then the Image
        // role, which pairs with the alt text given as contentDescription.
        val combinedModifier = modifier.then(createModifier(transitionData, componentState.isDisplayed))
            .then(
                Modifier.semantics {
                    role = Role.Image
                }
            )
        AsyncImage(
            model = request,
            contentDescription = uiModel.alt,
            imageLoader = imageLoader,
            modifier = combinedModifier,
            onError = {
                isImageErrored.value = true
            },
            alignment = uiModel.alignment,
            contentScale = uiModel.scale
        )
    }
}
