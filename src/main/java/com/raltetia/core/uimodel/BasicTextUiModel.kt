/*
 * Text block holding optional modifier properties, per-state text styling, and the transition's
 * properties, predicates and duration.
 */
package com.raltetia.core.uimodel

internal data class BasicTextUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    override val styling: List<BasicStateBlockUiModel<TextStylingUiModel>>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: List<WhenPredicateUiModel>?,
    override val transitionDuration: Int
) : TextUiModelContract, BlockStateUiModel
