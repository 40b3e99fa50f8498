package com.raltetia.core.uimodel

/**
 * Only code in this module can build one. The transition fields may be null, but
 * transitionDuration is always given.
 */
public data class IndicatorItemUiModel internal constructor(
    override val properties: List<String>?,
    val contentAlignments: List<String>,
    val basicTextUiModel: BasicTextUiModel,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: List<TransitionPredicateUiModel>?,
    val transitionDuration: Int
) : BlockStateUiModel
