package com.raltetia.core.uimodel

import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.StatelessStylingBlock

/**
 * UI Model representing a control that moves the progression in a [direction].
 */
internal data class ProgressControlUiModel(
    override val properties: ArrayList<StatelessStylingBlock<*>>?,
    override val horizontalArrangements: List<FlexJustificationModel>,
    override val verticalAlignments: List<FlexAlignmentModel>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: ArrayList<PredicateUiModel>?,
    override val transitionDuration: Int,
    val direction: ProgressionDirectionUiModel,
    override val children: ArrayList<UiModel>
) : BlockStateUiModel, ButtonUiModelContract
