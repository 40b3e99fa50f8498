package com.raltetia.core.uimodel

import com.raltetia.core.ui.LinkTarget

/**
 * This text state model adds link styling and a link target to the regular text styling.
 */
internal data class RichTextUiModel(
    override val properties: ArrayList<Any?>?,
    override val styling: List<Any?>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: ArrayList<Any?>?,
    override val transitionDuration: Int,
    val linkStyling: List<Any>,
    val linkTarget: LinkTarget,
) : BlockStateUiModel, TextUiModelContract
