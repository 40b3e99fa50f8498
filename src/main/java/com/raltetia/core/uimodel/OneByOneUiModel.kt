/*
 * Immutable data for a one-by-one distribution: its children, the viewableItems list, stateless
 * style lists, content alignments and transition settings.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment

/**
 * Overrides properties, children and viewableItems from DistributionUiModel; contentAlignments and
 * transitionUiModel are required.
 */
internal data class OneByOneUiModel(
    override val properties: List<StatelessStyleUiModel<ModifierPropertiesUiModel>>?,
    override val children: List<UiModel>,
    override val viewableItems: List<Number>,
    val contentAlignments: List<StatelessStyleUiModel<Alignment>>,
    val transitionUiModel: TransitionUiModel,
    val oneByOneProperties: List<StatelessStyleUiModel<ModifierPropertiesUiModel>>?,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: List<TransitionPredicateUiModel>?,
    val transitionDuration: Int
) : DistributionUiModel
