/*
 * Describes a link element that carries the block-state and button contracts' properties,
 * arrangements, alignments, transition settings and children, plus a source string and a target
 * for opening it.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

import com.raltetia.core.ui.LinkTarget

/**
 * Every field except src and openTarget overrides a member of BlockStateUiModel or
 * ButtonUiModelContract.
 */
internal data class StaticLinkUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    override val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal>>,
    override val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical>>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: List<TransitionPredicateUiModel>?,
    override val transitionDuration: Int,
    override val children: List<UiModel>,
    val src: String,
    val openTarget: LinkTarget,
) : BlockStateUiModel, ButtonUiModelContract
