/*
 * Converts a carousel layout model into the UI model tree. Style layers are paired by index with
 * container styles, transition settings become a modifier plus predicates, and children are
 * converted recursively with the same isPreview flag. When the first style layer has a background
 * image, the carousel is wrapped in a box model that draws that background, and every layer has
 * its background removed so it is drawn once.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.unit.Dp
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.CarouselModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.PeekThroughSizeModel
import com.raltetia.core.model.layout.StatelessStylingBlock

internal fun CarouselModel.toUiModel(isPreview: Boolean): UiModel {
    val containerStyle = containerProperties.asContainerStateless()
    val style = properties?.asGeneralStateless()
    val hasBackgroundImage = style?.firstOrNull()?.value?.background?.backgroundImage != null
    // Layer i pairs with container style i, and getOrNull passes null when there are fewer
    // container entries than layers.
    val stateless = style?.mapIndexed { index, block ->
        // With a background image the wrapping box draws the background, so the layers drop it.
        val properties = if (hasBackgroundImage) block.value.copy(background = null) else block.value.copy()
        toStatelessStyleUiModel(StatelessStylingBlock(properties), containerStyle.getOrNull(index))
    }
    var carouselModifier: ModifierPropertiesUiModel? = null
    val transitionFromBag = transitionProperties
    // The modifier is built only when the transition has a style; otherwise it stays null, while
    // predicates and priority are still read.
    if (transitionFromBag?.style != null) {
        val transition = transitionFromBag.style
        carouselModifier =
            toModifierProperties(transition.generalProperties, transition.containerProperties, null)
    }

    val predicates = transitionFromBag?.conditions?.map { it.toPredicateUiModel() }
    // With no transition the priority is 0, and this value is what fills transitionDuration below.
    val priority = transitionFromBag?.priority ?: 0

    val moduleChildren = children
    val settingsModel = settings
    val peekThroughSize = settingsModel.peekThroughSize
    val viewableItems = settingsModel.viewableItems

    // Both branches build the same carousel model; only the wrapping differs.
    val carousel = if (style?.firstOrNull()?.value?.background?.backgroundImage != null) {
        // With a background image on the first style, the carousel is returned inside a box
        // that carries that background
        val carouselUiModel = CarouselUiModel(
            properties = stateless,
            viewableItems = viewableItems,
            contentAlignments = containerStyle.map { StatelessStyleUiModel(toVerticalAlignment(it.alignment?.value ?: FlexAlignmentModel.FlexStart)) },
            peekThroughSize = peekThroughSize.map { it.toPeekThroughSizeUiModel() },
            gaps = containerStyle.mapNotNull { container ->
                container.gap?.let { StatelessStyleUiModel(Dp(it.value)) }
            },
            children = moduleChildren.map {
                it.toUiModel(isPreview)
            },
            transitionProperty = carouselModifier,
            transitionPredicates = predicates,
            transitionDuration = priority
        )
        // stateless is non-null with a first entry here because style had a first block; the box
        // gets the original background from style, which still holds the image, plus the
        // carousel's transition values.
        createBoxUiModel(
            carouselUiModel,
            stateless!![0].content,
            style.firstOrNull()?.value?.background as BackgroundPropertiesModel,
            carouselModifier,
            predicates,
            priority,
            isPreview
        )
    } else {
        // Container entries without a gap are skipped, so gaps can be shorter than
        // contentAlignments and its positions need not line up with them.
        CarouselUiModel(
            properties = stateless,
            viewableItems = viewableItems,
            contentAlignments = containerStyle.map { StatelessStyleUiModel(toVerticalAlignment(it.alignment?.value ?: FlexAlignmentModel.FlexStart)) },
            peekThroughSize = peekThroughSize.map { it.toPeekThroughSizeUiModel() },
            gaps = containerStyle.mapNotNull { container ->
                container.gap?.let { StatelessStyleUiModel(Dp(it.value)) }
            },
            children = moduleChildren.map {
                it.toUiModel(isPreview)
            },
            transitionProperty = carouselModifier,
            transitionPredicates = predicates,
            transitionDuration = priority
        )
    }
    return carousel
}

/**
 * The when has no else branch, so every PeekThroughSizeModel subtype needs a case here; size
 * passes through unchanged.
 */
internal fun PeekThroughSizeModel.toPeekThroughSizeUiModel(): PeekThroughSizeUiModel {
    return when (this) {
        is PeekThroughSizeModel.Fixed -> PeekThroughSizeUiModel.Fixed(this.size)
        is PeekThroughSizeModel.Percentage -> PeekThroughSizeUiModel.Percentage(this.size)
    }
}
