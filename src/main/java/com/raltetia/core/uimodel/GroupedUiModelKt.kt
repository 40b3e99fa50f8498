/*
 * Converts a GroupedModel into a UI model that carries per-state styling, child UI models, content
 * alignments, viewable items and optional conditional transition data. Each child is converted
 * through toUiModel with the same shouldApplyPlatformFixes flag. If the first general property has
 * a background image, the styled properties lose their backgrounds, and createBoxUiModel wraps the
 * GroupedUiModel in a box that draws that background. Otherwise the plain GroupedUiModel is
 * returned.
 */
package com.raltetia.core.uimodel

import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.StatelessStylingBlock

fun GroupedModel.toGroupedUiModel(
    shouldApplyPlatformFixes: Boolean,
): UiModel {
    // Each container state becomes a bias alignment built from its justification and alignment
    // values. Either value may be null and is passed through as it is.
    val containerProperties = containerProperties.asContainerStateless()
        .map { containerPropertiesModel ->
            StatelessStyleUiModel(
                content = toBiasAlignment(
                    containerPropertiesModel.justification?.value,
                    containerPropertiesModel.alignment?.value,
                ),
            )
        }
    val transitionBlock = transitionProperties
    // This is null when there is no transition block or the block has no style. Text properties
    // are passed as null because a group supplies none.
    val conditionalProperties = transitionBlock?.style?.let { transitionStyling ->
        toModifierProperties(transitionStyling.generalProperties, transitionStyling.containerProperties, null)
    }
    val conditionalPredicates = transitionBlock
        ?.conditions
        ?.map { condition -> condition.toPredicateUiModel() }
    // With no transition block the priority falls back to 0. It is then passed on as
    // transitionDuration.
    val conditionalPriority = transitionBlock?.priority ?: 0
    val children = this.children
    val transition = settings.transition
    val viewableItems = settings.viewableItems

    // This local shadows the receiver's properties. It is null when the model has no general
    // properties.
    val properties = properties?.asGeneralStateless()
    val statelessContainers = this.containerProperties.asContainerStateless()
    // Only the first state is checked. getOrNull(0) makes an empty list give null, so an empty
    // list takes the plain branch below.
    val backgroundImage = properties?.getOrNull(0)?.value?.background?.backgroundImage

    // A background image is drawn by a box wrapped around the group
    return if (properties != null && backgroundImage != null) {
        // Each state is copied without its background, because the wrapping box draws it. Entry i
        // pairs with container state i, or with null past the end of that list.
        val styledProperties = properties.mapIndexed { index, container ->
            toStatelessStyleUiModel(
                StatelessStylingBlock(container.value.copy(background = null)),
                statelessContainers.getOrNull(index),
            )
        }
        // groupedProperties is built from the unmodified entries, unlike properties, so it still
        // carries the background.
        val simpleGroupedUiModel = GroupedUiModel(
            properties = styledProperties,
            children = children.mapTo(ArrayList()) { it.toUiModel(shouldApplyPlatformFixes) },
            contentAlignments = containerProperties,
            viewableItems = ArrayList<Number>(viewableItems),
            transitionUiModel = transition.toTransitionUiModel(),
            groupedProperties = properties.mapIndexed { index, prop ->
                toStatelessStyleUiModel(prop, statelessContainers.getOrNull(index))
            },
            transitionProperty = conditionalProperties,
            transitionPredicates = conditionalPredicates,
            transitionDuration = conditionalPriority,
        )

        // styledProperties[0] exists because the background image was found at index 0. The
        // content cast throws if that content is not a ModifierPropertiesUiModel. The background
        // cast cannot meet null, since backgroundImage was read from that same background.
        createBoxUiModel(
            uiModel = simpleGroupedUiModel,
            modifierPropertiesUiModel = styledProperties[0].content as ModifierPropertiesUiModel,
            backgroundProperties = properties.getOrNull(0)?.value?.background as BackgroundPropertiesModel,
            imageModifierProperties = conditionalProperties,
            transitionPredicates = conditionalPredicates,
            transitionDuration = conditionalPriority,
            isDarkTheme = shouldApplyPlatformFixes,
        )
    } else {
        // In this branch properties may be null, and then both properties and groupedProperties
        // are null. When present, the two lists are built the same way, so both keep their
        // backgrounds.
        GroupedUiModel(
            properties = properties?.mapIndexed { index, container ->
                toStatelessStyleUiModel(
                    container,
                    statelessContainers.getOrNull(index),
                )
            },
            children = children.mapTo(ArrayList()) { it.toUiModel(shouldApplyPlatformFixes) },
            contentAlignments = containerProperties,
            viewableItems = ArrayList<Number>(viewableItems),
            transitionUiModel = transition.toTransitionUiModel(),
            groupedProperties = properties?.mapIndexed { index, prop ->
                toStatelessStyleUiModel(prop, statelessContainers.getOrNull(index))
            },
            transitionProperty = conditionalProperties,
            transitionPredicates = conditionalPredicates,
            transitionDuration = conditionalPriority,
        )
    }
}
