package com.raltetia.core.uimodel

import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.GroupedModel
import com.raltetia.core.model.layout.StatelessStylingBlock

/**
 * Builds the group's UI model. When the first property carries a background image, the group is
 * wrapped in a box that draws it. Otherwise the group is returned on its own.
 */
fun GroupedModel.toGroupedUiModel(
    shouldApplyPlatformFixes: Boolean,
): UiModel {
    // Makes one container model per container property. Only the default justification and
    // alignment are used.
    val containerProperties = containerProperties
        .map { containerPropertiesModel ->
            StatelessStyleUiModel(
                content = createContainerProperties(
                    containerPropertiesModel.justification.default,
                    containerPropertiesModel.alignment.default,
                ),
            )
        }
    // The single transition block supplies the styling, the predicates and the priority below.
    val _conditionalProperties = transitionProperties
    val conditionalProperties = _conditionalProperties?.styling?.let { transitionStyling ->
        toModifierProperties(transitionStyling.general, transitionStyling.container, null)
    }
    val conditionalPredicates = _conditionalProperties
        ?.conditions
        ?.map { condition -> condition.toPredicateUiModel() }
    // The priority is 0 when there are no transition properties.
    val conditionalPriority = _conditionalProperties?.priority ?: 0
    val children = this.children
    val transition = settings.transition
    val viewableItems = settings.viewableItems

    val properties = properties
    // Holds the first property's background image. A non-null value here selects the boxed path.
    val backgroundColor = properties?.getOrNull(0)?.default?.background?.backgroundImage

    // A background image is drawn by a box wrapped around the group
    return if (properties != null && backgroundColor != null) {
        // Property i is paired with container property i. Past the end of the container list, the
        // parent is null.
        val styledProperties = properties.mapIndexed { index, container ->
            StatelessStylingBlock(container.default.copy()).toStatelessStyleUiModel(
                parentContainerStatelessProp = this.containerProperties.getOrNull(index),
            )
        }
        val simpleGroupedUiModel = GroupedUiModel(
            properties = styledProperties,
            children = children.map { it.toUiModel(shouldApplyPlatformFixes) },
            containerProperties = containerProperties,
            viewableItems = viewableItems,
            transition = transition.toTransitionUiModel(),
            conditionalContainerProperties = properties.mapIndexed { index, prop ->
                prop.toStatelessStyleUiModel(this.containerProperties.getOrNull(index))
            },
            conditionalProperties = conditionalProperties,
            conditionalPredicates = conditionalPredicates,
            conditionalPriority = conditionalPriority,
        )

        // The child group and the wrapping box get the same conditional styling, predicates and
        // priority. The casts require the first styled block to hold ModifierPropertiesUiModel.
        // The background is non-null here because its image was found above.
        createBoxUiModel(
            childUiModel = simpleGroupedUiModel,
            boxModifier = styledProperties[0].content as ModifierPropertiesUiModel,
            backgroundColor = properties.getOrNull(0)?.default?.background as BackgroundPropertiesModel,
            conditionalProperties = conditionalProperties,
            conditionalPredicates = conditionalPredicates,
            conditionalPriority = conditionalPriority,
            shouldApplyPlatformFixes = shouldApplyPlatformFixes,
        )
    } else {
        // With no background image, null properties give null for both properties and
        // conditionalContainerProperties.
        GroupedUiModel(
            properties = properties?.mapIndexed { index, container ->
                container.toStatelessStyleUiModel(
                    parentContainerStatelessProp = this.containerProperties.getOrNull(index),
                )
            },
            children = children.map { it.toUiModel(shouldApplyPlatformFixes) },
            containerProperties = containerProperties,
            viewableItems = viewableItems,
            transition = transition.toTransitionUiModel(),
            conditionalContainerProperties = properties?.mapIndexed { index, prop ->
                prop.toStatelessStyleUiModel(this.containerProperties.getOrNull(index))
            },
            conditionalProperties = conditionalProperties,
            conditionalPredicates = conditionalPredicates,
            conditionalPriority = conditionalPriority,
        )
    }
}
