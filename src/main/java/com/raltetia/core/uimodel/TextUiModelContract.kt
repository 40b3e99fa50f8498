/*
 * Common shape of text models: optional modifier properties, per-state styling blocks, and
 * transition settings.
 */
package com.raltetia.core.uimodel

internal sealed interface TextUiModelContract {
    val properties: List<ModifierPropertyUiModel>?
    val styling: List<BasicStateBlockUiModel<TextStylingUiModel>>
    val transitionProperty: ModifierPropertiesUiModel?
    val transitionPredicates: List<TransitionPredicateUiModel>?
    val transitionDuration: Int
}
