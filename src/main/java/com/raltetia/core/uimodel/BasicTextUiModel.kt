package com.raltetia.core.uimodel

/**
 * Serves as both text and block state; properties may be null, styling never.
 */
data class BasicTextUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    override val styling: List<ModifierPropertyUiModel>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: List<WhenPredicateUiModel>?,
    override val transitionDuration: Int
) : TextUiModelContract, BlockStateUiModel
