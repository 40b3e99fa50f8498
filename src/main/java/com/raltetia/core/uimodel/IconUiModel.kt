/*
 * Holds an icon's per-state modifier properties and text styling, an accessibility flag, and
 * optional conditional transition data whose duration defaults to 0.
 */
package com.raltetia.core.uimodel

internal data class IconUiModel(
    override val properties: List<BasicStateBlockUiModel<ModifierPropertiesUiModel>>?,
    val styling: List<BasicStateBlockUiModel<TextStylingUiModel>?>,
    val accessibilityHidden: Boolean = false,
    val transitionProperty: ModifierPropertiesUiModel? = null,
    val transitionPredicates: List<PredicateUiModel>? = null,
    val transitionDuration: Int = 0,
) : BlockStateUiModel
