package com.raltetia.core.uimodel

/**
 * children is List<Any>, so element types are not checked at compile time. The transition fields
 * match IndicatorItemUiModel's.
 */
public data class OneByOneUiModel internal constructor(
    override val properties: List<String>?,
    override val children: List<Any>,
    override val viewableItems: List<ViewabilityOption>,
    val contentAlignments: List<String>,
    val transitionUiModel: TransitionUiModel,
    val oneByOneProperties: List<String>?,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: List<TransitionPredicateUiModel>?,
    val transitionDuration: Int
) : DistributionUiModel
