/*
 * Converts an IconModel into a UI model. Modifier properties are paired by index with container
 * states, text styling is built per state from the bound value, and conditional transition data is
 * optional. When the first property's default state has a background image, every state's
 * background is cleared and createBoxUiModel wraps the icon in a box that draws it. Otherwise the
 * plain IconUiModel is returned. shouldApplyPlatformFixes goes to text styling and to the box.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.IconModel
import com.raltetia.core.model.layout.TextTransform

internal fun IconModel.toIconUiModel(
    shouldApplyPlatformFixes: Boolean,
): BlockStateUiModel {
    val backgroundProp = this.properties?.asGeneralStates()
    // Only the default state of the first property is checked. Null or empty properties leave this
    // null.
    val backgroundImage = backgroundProp?.firstOrNull()?.default?.background?.backgroundImage
    val containerProps = this.containerProperties?.asContainerStates()
    val properties = backgroundProp?.mapIndexed { index, property ->
        if (backgroundImage != null) {
            // When a background image exists, every state drops its background, which the wrapping
            // box draws. Property i pairs with container property i, or null past the end.
            property.copy(
                default = property.default?.copy(background = null),
                pressed = property.pressed?.copy(background = null),
                hovered = property.hovered?.copy(background = null),
                focussed = property.focussed?.copy(background = null),
                disabled = property.disabled?.copy(background = null),
            ).let {
                toBasicStateBlockUiModel(
                    properties = it,
                    model = null,
                    state = containerProps?.getOrNull(index),
                )
            }
        } else {
            // Without a background image, each state keeps its own background.
            toBasicStateBlockUiModel(
                properties = property,
                model = null,
                state = containerProps?.getOrNull(index),
            )
        }
    }
    val styleProps = this.textProperties.asTextStates()
    val bindValue = this.bindValue
    // Each text state is styled with the bound value. When bindValue is null, BindData.Undefined
    // is used instead.
    val styling = if (styleProps.isNotEmpty()) {
        styleProps.map { styling ->
            toStyleStateBlockUiModel(bindValue ?: BindData.Undefined, styling, shouldApplyPlatformFixes)
        }
    } else {
        // Without text properties, a single block shows the bound text untransformed. Its colour,
        // size, line height and letter spacing are all left unspecified.
        listOf(
            BasicStateBlockUiModel(
                TextStylingUiModel(
                    getTransformText(
                        text = bindValue ?: BindData.Undefined,
                        textTransform = TextTransform.None,
                    ),
                    Color.Unspecified,
                    TextUnit.Unspecified,
                    lineHeight = TextUnit.Unspecified,
                    letterSpacing = TextUnit.Unspecified,
                ),
            ),
        )
    }
    val transitionBlock = this.transitionProperties
    // Unlike groups, icons pass their text properties into the conditional modifier properties.
    val conditionalProperties = transitionBlock?.style?.let { transitionStyling ->
        toModifierProperties(transitionStyling.generalProperties, transitionStyling.containerProperties, transitionStyling.textProperties)
    }
    val conditionalPredicates = transitionBlock
        ?.conditions
        ?.map {
            it.toPredicateUiModel()
        }
    // With no transition block the priority falls back to 0.
    val conditionalPriority = transitionBlock?.priority ?: 0
    // A background image is drawn by a box wrapped around the icon
    return if (backgroundImage != null) {
        // accessibilityHidden is left at its default of false in both branches.
        val ui = IconUiModel(
            properties = properties,
            styling = styling,
            transitionProperty = conditionalProperties,
            transitionPredicates = conditionalPredicates,
            transitionDuration = conditionalPriority,
        )
        // properties!! and [0] hold, because a non-null backgroundImage means backgroundProp had a
        // first element. default!! throws if that converted block has no default state. The
        // background cast cannot meet null, since backgroundImage came from it.
        createBoxUiModel(
            uiModel = ui,
            modifierPropertiesUiModel = (properties!![0]).default!!,
            backgroundProperties = backgroundProp?.firstOrNull()?.default?.background as BackgroundPropertiesModel,
            imageModifierProperties = conditionalProperties,
            transitionPredicates = conditionalPredicates,
            transitionDuration = conditionalPriority,
            isDarkTheme = shouldApplyPlatformFixes,
        )
    } else {
        IconUiModel(
            properties = properties,
            styling = styling,
            transitionProperty = conditionalProperties,
            transitionPredicates = conditionalPredicates,
            transitionDuration = conditionalPriority,
        )
    }
}
