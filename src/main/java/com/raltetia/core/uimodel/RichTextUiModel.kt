/*
 * Rich text model that keeps per-state styling for its text apart from per-state styling for its
 * links. It also carries transition settings and a link target.
 */
package com.raltetia.core.uimodel

import com.raltetia.core.ui.LinkTarget

/**
 * Both styling lists are non-null, whereas properties and both transition fields may be null.
 */
internal data class RichTextUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    override val styling: List<BasicStateBlockUiModel<TextStylingUiModel>>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: List<TransitionPredicateUiModel>?,
    override val transitionDuration: Int,
    val linkStyling: List<BasicStateBlockUiModel<TextStylingUiModel>>,
    val linkTarget: LinkTarget,
) : BlockStateUiModel, TextUiModelContract
