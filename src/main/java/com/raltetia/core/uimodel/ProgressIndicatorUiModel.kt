package com.raltetia.core.uimodel

import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.StatelessStylingBlock
import com.raltetia.core.model.layout.ProgressIndicatorItemStyleModel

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

/**
 * Each background at index i is paired with the size block at the same index, or with null when
 * there are fewer size blocks than backgrounds. A null properties list leaves backgrounds null.
 */
internal fun ProgressIndicatorItemStyleModel.toIndicatorItemUiModel(
    enabled: Boolean,
): IndicatorItemUiModel {
    val sizeBlocks = containerProperties
    val stateBlocks = transitionProperties

    // The text cast throws ClassCastException unless the conversion yields a BasicTextUiModel.
    // Without transition properties, the predicates and property stay null and the duration is 0.
    return IndicatorItemUiModel(
        backgrounds = properties?.mapIndexed { index, stateBlock ->
            stateBlock.toBasicStateBlockUiModel(sizeBlocks.getOrNull(index), null)
        },
        sizes = sizeBlocks.map { (base, stateBlock) -> toContainerUiModel(stateBlock, base) },
        text = text.toBlockStateUiModel(enabled) as BasicTextUiModel,
        transitionProperty = stateBlocks?.style?.let { (baseStyling, containerStyling, textStyling) ->
            toModifierPropertiesUiModel(baseStyling, containerStyling, textStyling)
        },
        transitionPredicates = stateBlocks?.conditions?.map { it.toPredicateUiModel() },
        transitionDuration = stateBlocks?.priority ?: 0,
    )
}
