package com.raltetia.core.model.layout

/**
 * Groups general, container and text styles for transitions; general styles are null when the transition sets none.
 */
class TransitionStylingModel(
    val generalProperties: GeneralPropertiesModel?,
    val containerProperties: ContainerPropertiesModel,
    val textProperties: TextStylingPropertiesModel,
)
