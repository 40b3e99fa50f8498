/*
 * Immutable data for an indicator item: per-state styling and alignments, its text, and its
 * transition settings.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment

/**
 * Only properties overrides a BlockStateUiModel member, and it may be null.
 */
internal data class IndicatorItemUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    val contentAlignments: List<BasicStateBlockUiModel<Alignment>>,
    val basicTextUiModel: BasicTextUiModel,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: List<TransitionPredicateUiModel>?,
    val transitionDuration: Int
) : BlockStateUiModel
