package com.raltetia.core.model.layout

/**
 * Groups general, container and text styles, all required, for transitions.
 */
class TransitionStylingModel(
    val generalProperties: GeneralPropertiesModel?,
    val containerProperties: ContainerPropertiesModel,
    val textProperties: TextStylingPropertiesModel,
)
