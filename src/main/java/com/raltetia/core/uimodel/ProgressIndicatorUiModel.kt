package com.raltetia.core.uimodel

import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.StatelessStylingBlock

/**
 * UI Model representing the indicator of the progression.
 */
internal data class ProgressIndicatorUiModel(
    override val properties: ArrayList<StatelessStylingBlock<*>>?,
    val horizontalArrangements: List<FlexJustificationModel>,
    val verticalAlignments: List<FlexAlignmentModel>,
    val indicator: BindDataUiModel,
    val indicatorItem: IndicatorItemUiModel,
    val activeIndicatorItem: IndicatorItemUiModel?,
    val seenIndicatorItem: IndicatorItemUiModel?,
    val startPosition: Int,
    val accessibilityHidden: Boolean,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: ArrayList<PredicateUiModel>?,
    val transitionDuration: Int
) : BlockStateUiModel
