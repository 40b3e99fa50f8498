package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * UI Model representing a control that moves the progression in a [direction].
 */
internal data class ProgressControlUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    override val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal>>,
    override val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical>>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: List<TransitionPredicateUiModel>?,
    override val transitionDuration: Int,
    val direction: ProgressionDirectionUiModel,
    override val children: List<UiModel>
) : BlockStateUiModel, ButtonUiModelContract
