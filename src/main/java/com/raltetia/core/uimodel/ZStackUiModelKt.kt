/*
 * Converts a ZStackModel into a BoxUiModel for Compose. Transition style, conditions and priority
 * become modifier properties, predicates and the transitionDuration value. Each general style
 * state is paired by index with a container state, and each container state's justification and
 * alignment is turned into a Compose Alignment through toAlignmentBlockUiModel and
 * toBiasAlignment. When the first general state's default style has a background image, the state
 * styles lose their backgrounds and the built box is passed to createBoxUiModel together with that
 * original background.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.ZStackModel

internal fun ZStackModel.toBoxUiModel(isDarkMode: Boolean): BoxUiModel {
    // Null when there are no transition properties or they carry no style; text style is never
    // passed for a transition.
    val transitionModifiers = this.transitionProperties?.let { transition ->
        transition.style?.let {
            toModifierProperties(
                general = it.generalProperties,
                container = it.containerProperties,
                textStyle = null,
            )
        }
    }
    // Null when there are no transition properties or no conditions.
    val transitionConditions =
        transitionProperties?.conditions?.mapTo(ArrayList()) { it.toPredicateUiModel() }
    // A missing priority becomes 0, and this value is what the box receives as its transition
    // duration.
    val transitionPriority = this.transitionProperties?.priority ?: 0
    // One overflow entry per container state, taken from its default overflow; with no container
    // states the list is a single Auto entry.
    val layoutModifiers =
        containerProperties.asContainerStates().map { it.overflow?.default.toOverflowUiModel() }
            .takeIf { it.isNotEmpty() } ?: listOf(OverflowUiModel.Auto)

    // With a background image the state styles are copied and the default background
    // is handed to createBoxUiModel separately
    val hasBackgroundImage = properties?.asGeneralStates()?.firstOrNull()?.default?.background?.backgroundImage != null
    // General state i is paired with container state i; getOrNull gives null when there are fewer
    // container states, and the whole list is null when properties is null.
    val boxUiModels =
        properties?.asGeneralStates()?.mapIndexed { index, it ->
            toBasicStateBlockUiModel(
                if (hasBackgroundImage) {
                    // Only background is cleared; every other field of each state's style is kept.
                    BasicStateBlockModel(
                        it.default?.copy(background = null),
                        it.pressed?.copy(background = null),
                        it.hovered?.copy(background = null),
                        it.focussed?.copy(background = null),
                        it.disabled?.copy(background = null),
                    )
                } else {
                    it
                },
                containerProperties.asContainerStates().getOrNull(index),
                null,
            )
        }
    // One alignment block per container state, with justification as the horizontal axis and
    // alignment as the vertical axis.
    val basicStateBlockUiModels =
        containerProperties.asContainerStates().map {
            toAlignmentBlockUiModel(it.justification, it.alignment)
        }

    val box =
        BoxUiModel(
            properties = boxUiModels,
            alignments = basicStateBlockUiModels,
            overflow = layoutModifiers,
            groupDescendants = groupDescendants,
            children = children.map { it.toUiModel(isDarkMode) },
            transitionProperty = transitionModifiers,
            transitionPredicates = transitionConditions,
            transitionDuration = transitionPriority
        )
    if (!hasBackgroundImage) {
        return box
    }
// Reaching this point means the first general state exists, so index 0 exists; the !! and cast
// throw if its default is null or not a ModifierPropertiesUiModel.
val boxUiModel = boxUiModels?.get(0)!!.default as ModifierPropertiesUiModel
// The background is read again from the unmodified model, so the image settings survive the
// clearing done above.
return createBoxUiModel(
uiModel = box,
modifierPropertiesUiModel = boxUiModel,

backgroundProperties = properties?.asGeneralStates()?.firstOrNull()?.default?.background as BackgroundPropertiesModel,
imageModifierProperties = transitionModifiers,
transitionPredicates = transitionConditions,
transitionDuration = transitionPriority,
isDarkTheme = isDarkMode
            )
}

/**
 * Each of the five states combines the horizontal and vertical values of that same state; the
 * casts throw ClassCastException if a state holds another model type.
 */
fun toAlignmentBlockUiModel(
    horizontal: BasicStateBlockModel<*>?,
    vertical: BasicStateBlockModel<*>?,
) = BasicStateBlockUiModel(
        default =
            toBiasAlignment(
                horizontal?.default as FlexJustificationModel?,
                vertical?.default as FlexAlignmentModel?,
            ),
        pressed =
            toBiasAlignment(
                horizontal?.pressed as FlexJustificationModel?,
                vertical?.pressed as FlexAlignmentModel?,
            ),
        hovered =
            toBiasAlignment(
                horizontal?.hovered as FlexJustificationModel?,
                vertical?.hovered as FlexAlignmentModel?,
            ),
        focussed =
            toBiasAlignment(
                horizontal?.focussed as FlexJustificationModel?,
                vertical?.focussed as FlexAlignmentModel?,
            ),
        disabled =
            toBiasAlignment(
                horizontal?.disabled as FlexJustificationModel?,
                vertical?.disabled as FlexAlignmentModel?,
            ),
    )

/**
 * Justification picks the horizontal side and alignment the vertical side. A null alignment counts
 * as FlexStart (top) and Stretch counts as centre. A null or other justification falls to the
 * start side. For example, Center with null gives TopCenter and FlexEnd with Stretch gives
 * CenterEnd.
 */
fun toBiasAlignment(
    justification: FlexJustificationModel?,
    alignment: FlexAlignmentModel?,
) = when (justification) {
    FlexJustificationModel.Center ->
        when (alignment ?: FlexAlignmentModel.FlexStart) {
            FlexAlignmentModel.FlexStart -> Alignment.TopCenter
            FlexAlignmentModel.Center -> Alignment.Center
            FlexAlignmentModel.FlexEnd -> Alignment.BottomCenter
            FlexAlignmentModel.Stretch -> Alignment.Center
        }
    FlexJustificationModel.FlexEnd ->
        when (alignment ?: FlexAlignmentModel.FlexStart) {
            FlexAlignmentModel.FlexStart -> Alignment.TopEnd
            FlexAlignmentModel.Center -> Alignment.CenterEnd
            FlexAlignmentModel.FlexEnd -> Alignment.BottomEnd
            FlexAlignmentModel.Stretch -> Alignment.CenterEnd
        }
    else ->
        // FlexStart
        when (alignment ?: FlexAlignmentModel.FlexStart) {
            FlexAlignmentModel.FlexStart -> Alignment.TopStart
            FlexAlignmentModel.Center -> Alignment.CenterStart
            FlexAlignmentModel.FlexEnd -> Alignment.BottomStart
            FlexAlignmentModel.Stretch -> Alignment.CenterStart
        }
}
