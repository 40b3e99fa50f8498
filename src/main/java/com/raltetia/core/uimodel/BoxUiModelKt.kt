/*
 * Wraps a content model in a box whose first child is a background image and whose second child is
 * that content. The background color and image settings become an image child: its modifier
 * properties carry the color, clipping and the caller's alignment and arrangement. The outer box
 * keeps the caller's modifiers. The theme flag picks the image URL, and a missing scale type or
 * position falls back to Fit or TopStart.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import com.raltetia.core.model.layout.BackgroundImageScaleTypeModel
import com.raltetia.core.model.layout.BackgroundPropertiesModel

internal fun createBoxUiModel(
    uiModel: UiModel,
    modifierPropertiesUiModel: ModifierPropertiesUiModel,
    backgroundProperties: BackgroundPropertiesModel,
    imageModifierProperties: ModifierPropertiesUiModel?,
    transitionPredicates: List<TransitionPredicateUiModel>?,
    transitionDuration: Int,
    isDarkTheme: Boolean,
): BoxUiModel {
    // Null when no background color is set; otherwise the light and dark pair is carried into a
    // theme color.
    val background = backgroundProperties.backgroundColor?.run { ThemeColorUiModel(light, dark) }
    // Only the background color, clip = true and the four alignment and arrangement fields copied
    // from the caller are set; every other field is zero, null or false.
    val backgroundModifierProperties = ModifierPropertiesUiModel(
        0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        backgroundColor = background,
        padding = null, margin = null, matchParentSize = false, rotateZ = null, gap = null, textColor = null, fontSize = null, fontWeight = null, maxLines = null,
        alignSelfVertical = modifierPropertiesUiModel.alignSelfVertical,
        alignSelfHorizontal = modifierPropertiesUiModel.alignSelfHorizontal,
        alignmentUiModel = modifierPropertiesUiModel.alignmentUiModel,
        arrangementUiModel = modifierPropertiesUiModel.arrangementUiModel,
        clip = true,
    )
    val modifierStates = listOf(BasicStateBlockUiModel(backgroundModifierProperties))
    // The dark URL is used only in dark theme and only when present. For example, dark theme with
    // no dark URL yields the light URL, and no image or URL yields an empty string.
    val backgroundImage = backgroundProperties.backgroundImage?.url?.run {
        if (isDarkTheme) dark ?: light else light
    } ?: ""
    val contentScale = backgroundProperties.backgroundImage?.scaleType?.toContentScale() ?: ContentScale.Fit
    val alignment = backgroundProperties.backgroundImage?.position?.toAlignment() ?: Alignment.TopStart
    // The image comes before uiModel in the child order and alone receives the transition
    // arguments.
    val children = listOf(
        ImageUiModel(
            properties = modifierStates,
            url = backgroundImage,
            scale = contentScale,
            alignment = alignment,
            transitionProperty = imageModifierProperties,
            transitionPredicates = transitionPredicates,
            transitionDuration = transitionDuration
        ),
        uiModel
    )
    // The outer box has Auto overflow and no transition of its own.
    return BoxUiModel(
        properties = listOf(
            BasicStateBlockUiModel(
                modifierPropertiesUiModel
            )
        ),
        overflow = listOf(OverflowUiModel.Auto),
        children = children,
        alignments = null, groupDescendants = false, transitionProperty = null, transitionPredicates = null, transitionDuration = 0,
    )
}

/**
 * The when is exhaustive with no else, so a new scale type constant will not compile until it is
 * mapped here.
 */
internal fun BackgroundImageScaleTypeModel.toContentScale() = when (this) {
    BackgroundImageScaleTypeModel.Crop -> ContentScale.Crop
    BackgroundImageScaleTypeModel.Fill -> ContentScale.FillBounds
    BackgroundImageScaleTypeModel.Fit -> ContentScale.Fit
}
