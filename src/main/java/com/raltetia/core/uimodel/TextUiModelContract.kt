package com.raltetia.core.uimodel

/**
 * Unlike the block models, properties and transition fields here are non-null.
 */
internal sealed interface TextUiModelContract {
    val properties: List<PropertiesUiModel.TextProperties>
    val transitionProperty: ModifierPropertiesUiModel
    val transitionPredicates: List<ModifierActionsUiModel.EventActionsUiModel>
    val transitionDuration: Int
    val horizontalArrangements: List<ModifierArrangementsUiModel.HorizontalArrangementsUiModel>
}
