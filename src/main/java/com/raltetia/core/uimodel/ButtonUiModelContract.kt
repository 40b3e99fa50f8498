/*
 * Declares what a button model exposes: optional modifier properties, per-state horizontal
 * arrangements and vertical alignments, transition settings and children.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

internal interface ButtonUiModelContract {
  val properties: List<ModifierPropertyUiModel>?
  val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal>>
  val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical>>
  val transitionProperty: ModifierPropertiesUiModel?
  val transitionPredicates: List<TransitionPredicateUiModel>?
  val transitionDuration: Int
  val children: List<UiModel>
}
