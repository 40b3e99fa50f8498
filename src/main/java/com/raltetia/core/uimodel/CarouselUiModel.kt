/*
 * Holds what a carousel needs to be drawn as a distribution UI model: per-state styles, vertical
 * content alignments, peek-through sizes, optional gaps, the number of viewable items, children
 * and transition settings.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

internal data class CarouselUiModel(
    override val properties: List<StatelessStyleUiModel<ModifierPropertiesUiModel>>?,
    override val children: List<UiModel>,
    override val viewableItems: List<Number>,
    val contentAlignments: List<StatelessStyleUiModel<Alignment.Vertical>>,
    val peekThroughSize: List<PeekThroughSizeUiModel>,
    val gaps: List<StatelessStyleUiModel<Dp>>?,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: List<TransitionPredicateUiModel>?,
    val transitionDuration: Int
) : DistributionUiModel
