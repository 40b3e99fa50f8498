/*
 * Converts an overlay layout model into the UI model the Compose layer renders, resolving light or
 * dark colours and image URLs for the given mode. The content alignment comes from the first
 * general styling block's child self-alignment if it has one. Otherwise it comes from the overlay
 * wrapper's first container block, by combining its flex alignment with its justification.
 * Backdrop image, scale, position and colour come from the wrapper's first background block, while
 * the inner background image and colour come from the first general block. Children and transition
 * data are mapped last, and every value is passed to the constructor by position.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.HorizontalAlignSelf
import com.raltetia.core.model.layout.OverlayModel
import com.raltetia.core.model.layout.StatelessStylingBlock
import com.raltetia.core.model.layout.resolveColor

/**
 * Maps an [OverlayModel] to an [OverlayUiModel], resolving themed colours and images for [isDarkMode].
 */
internal fun OverlayModel.toOverlayUiModel(isDarkMode: Boolean): OverlayUiModel {
    // Container blocks are matched to general blocks by index, so general block i is paired with
    // container block i, or with null when there are fewer container blocks.
    val containerProperties = this.containerProperties.asContainerStateless()

    val properties = this.properties?.asGeneralStateless()?.mapIndexed { index, stylingBlock ->
        toStatelessStyleUiModel(stylingBlock, containerProperties.getOrNull(index))
    }

    // Only the first general block's child self-alignment is read; any later blocks do not affect
    // the alignment.
    val childAlignment = this.properties?.asGeneralStateless()?.firstOrNull()?.value?.containerChild?.horizontalAlignSelf

    // Start, Center and End map to top-centre, centre and bottom-centre. A null or other value
    // yields null, so the run block below supplies the alignment instead.
    val alignment = when (childAlignment) {
        HorizontalAlignSelf.Start -> Alignment.TopCenter
        HorizontalAlignSelf.Center -> Alignment.Center
        HorizontalAlignSelf.End -> Alignment.BottomCenter
        else -> null
    } ?: run {
        // Only the wrapper's first container block is read, for both flex alignment and
        // justification.
        val flexAlignment = this.overlayWrapper?.containerProperties?.asContainerStateless()?.getOrNull(0)?.alignment?.value
        val childrenJustification = this.overlayWrapper?.containerProperties?.asContainerStateless()?.getOrNull(0)?.justification?.value

        // Alignment picks the row, justification picks the column; a missing justification counts as centred.
        when (flexAlignment) {
            FlexAlignmentModel.FlexStart -> {
                when (childrenJustification ?: FlexJustificationModel.Center) {
                    FlexJustificationModel.FlexStart -> Alignment.TopStart
                    FlexJustificationModel.FlexEnd -> Alignment.TopEnd
                    else -> Alignment.TopCenter
                }
            }
            FlexAlignmentModel.FlexEnd -> {
                when (childrenJustification ?: FlexJustificationModel.Center) {
                    FlexJustificationModel.FlexStart -> Alignment.BottomStart
                    FlexJustificationModel.FlexEnd -> Alignment.BottomEnd
                    else -> Alignment.BottomCenter
                }
            }
            FlexAlignmentModel.Center -> {
                when (childrenJustification ?: FlexJustificationModel.Center) {
                    FlexJustificationModel.FlexStart -> Alignment.CenterStart
                    FlexJustificationModel.FlexEnd -> Alignment.CenterEnd
                    else -> Alignment.Center
                }
            }
            // Unlike the other rows, a missing justification here is not treated as centred: with
            // neither value set the result is top-centre.
            null -> {
                when (childrenJustification) {
                    null -> Alignment.TopCenter
                    FlexJustificationModel.FlexStart -> Alignment.CenterStart
                    FlexJustificationModel.FlexEnd -> Alignment.CenterEnd
                    else -> Alignment.Center
                }
            }
            else -> { Alignment.Center }
        }
    }

    val settings = this.settings
    // The unchecked cast assumes the wrapper's first background block carries a
    // BackgroundPropertiesModel, because generics are erased at runtime.
    @Suppress("UNCHECKED_CAST")
    val overlayBackgroundModel = (this.overlayWrapper?.background?.getOrNull(0) as StatelessStylingBlock<BackgroundPropertiesModel>?)?.value
    val backgroundImage = overlayBackgroundModel?.backgroundImage

    // A themed URL is built only when a light URL exists; the dark URL may still be null.
    val overlayImageUrl = backgroundImage?.url?.let { url -> url.light?.let { light -> ThemeUrlUiModel(light, url.dark) } }
    val overlayContentScale = backgroundImage?.scaleType?.toContentScale() ?: ContentScale.Fit
    val overlayAlignment = backgroundImage?.position?.toAlignment() ?: Alignment.Center
    // Without a backdrop colour this becomes Color.Unspecified, whereas the inner background
    // colour below defaults to Color.Transparent.
    val backDropBackgroundColor = overlayBackgroundModel?.backgroundColor
        ?.resolveColor(isDarkMode)
        ?.parseColor()
        ?: Color.Unspecified

    val allowBackdropToClose = settings.allowBackdropToClose

    val overlayContainerProperties = this.properties?.asGeneralStateless()?.mapIndexed { index, stylingBlock ->
        toStatelessStyleUiModel(stylingBlock, containerProperties.getOrNull(index))
    }

    val children = this.children.map { childModel -> childModel.toUiModel(isDarkMode) }

    val backgroundImageUiModel = this.properties?.asGeneralStateless()
        ?.firstOrNull()?.value?.background?.backgroundImage?.let { imageData ->
            ImageUiModel(
                url = if (isDarkMode) {
                    // In dark mode the dark URL is used, falling back to the light URL when none
                    // is set.
                    imageData.url.dark ?: imageData.url.light
                } else {
                    imageData.url.light
                },
                properties = null,
                scale = imageData.scaleType?.toContentScale() ?: ContentScale.Fit,
                alignment = imageData.position?.toAlignment() ?: Alignment.TopStart,
            )
        }

    val backgroundColor = this.properties?.asGeneralStateless()?.firstOrNull()
        ?.value?.background?.backgroundColor
        ?.resolveColor(isDarkMode)?.parseColor() ?: Color.Transparent

    // There is one overflow value per container block, and an empty container list becomes a
    // single Auto entry.
    val overflows = containerProperties.map {
        it.overflow?.value.toOverflowUiModel()
    }.ifEmpty {
        listOf(OverflowUiModel.Auto)
    }

    val transitionModifierProperties = this.transitionProperties?.style?.let { style ->
        toModifierProperties(
            style.generalProperties,
            style.containerProperties,
            null,
        )
    }

    val transitionPredicates = this.transitionProperties?.conditions?.map { condition -> condition.toPredicateUiModel() }

    // The duration is the transition priority, or 0 when there are no transition properties.
    val transitionDuration = this.transitionProperties?.priority ?: 0

    // The arguments are positional, so their order must match the OverlayUiModel constructor's
    // parameter order.
    return OverlayUiModel(
        properties,
        alignment as BiasAlignment,
        overlayImageUrl,
        overlayAlignment as BiasAlignment,
        overlayContentScale,
        allowBackdropToClose,
        backDropBackgroundColor,
        overlayContainerProperties,
        children,
        backgroundImageUiModel,
        backgroundColor,
        overflows,
        transitionModifierProperties,
        transitionPredicates,
        transitionDuration,
    )
}
