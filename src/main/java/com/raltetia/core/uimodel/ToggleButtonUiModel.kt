/*
 * Describes a toggle button with the same block-state and button fields as the static link model,
 * plus a custom state key.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * customStateKey is the only field of its own; every other field overrides a member of
 * BlockStateUiModel or ButtonUiModelContract.
 */
internal data class ToggleButtonUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    override val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal>>,
    override val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical>>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: List<TransitionPredicateUiModel>?,
    override val transitionDuration: Int,
    override val children: List<UiModel>,
    val customStateKey: String
) : BlockStateUiModel, ButtonUiModelContract
