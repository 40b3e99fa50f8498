/*
 * Defines the UI model for a progression indicator and maps an indicator item style model into the
 * item UI model. Styling, alignment, text and transition data are each converted by separate
 * helpers and then assembled into one IndicatorItemUiModel.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import com.raltetia.core.model.layout.ProgressIndicatorItemStyleModel

/**
 * UI Model representing the indicator of the progression.
 */
internal data class ProgressIndicatorUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal>>,
    val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical>>,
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

internal fun ProgressIndicatorItemStyleModel.toIndicatorItemUiModel(
    enabled: Boolean,
): IndicatorItemUiModel {
    // Container state blocks are paired with general state blocks by index, and a missing
    // container block gives null.
    val sizeBlocks = containerProperties.asContainerStates()
    val stateBlocks = transitionProperties

    return IndicatorItemUiModel(
        properties = properties?.asGeneralStates()?.mapIndexed { index, stateBlock ->
            toBasicStateBlockUiModel(stateBlock, sizeBlocks.getOrNull(index), null)
        },
        contentAlignments = sizeBlocks.map { (base, stateBlock) -> toAlignmentBlockUiModel(stateBlock, base) },
        basicTextUiModel = text.toBlockStateUiModel(enabled) as BasicTextUiModel,
        transitionProperty = stateBlocks?.style?.let {
            toModifierProperties(it.generalProperties, it.containerProperties, it.textProperties)
        },
        transitionPredicates = stateBlocks?.conditions?.map { it.toPredicateUiModel() },
        transitionDuration = stateBlocks?.priority ?: 0,
    )
}
