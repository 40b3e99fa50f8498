package com.raltetia.core.uimodel

import com.raltetia.core.model.layout.ProgressIndicatorItemStyleModel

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
