package com.raltetia.core.uimodel

/**
 * Members shared by every button UI model, so callers can handle them uniformly.
 */
internal interface ButtonUiModelContract {
  val states: List<StateUiModelContract>
  val properties: List<PropertyUiModelContract>
  val actions: List<ActionUiModelContract>
  val events: List<EventUiModelContract>
  val children: List<UiModel>
  val modifierProperties: ModifierPropertiesUiModel
  val index: Int
}
