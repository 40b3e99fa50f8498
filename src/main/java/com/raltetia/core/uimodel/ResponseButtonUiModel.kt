/*
 * Immutable button model that joins block-state layout data with a response option and a link
 * target. The layout data covers properties, horizontal arrangements, vertical alignments, child
 * models and transition settings.
 */
package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

import com.raltetia.core.ui.LinkTarget

/**
 * Properties and both transition fields may be null, while the arrangement, alignment and children
 * lists are not; a null responseOption leaves the button without a response.
 */
internal data class ResponseButtonUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    override val horizontalArrangements: List<BasicStateBlockUiModel<Arrangement.Horizontal>>,
    override val verticalAlignments: List<BasicStateBlockUiModel<Alignment.Vertical>>,
    override val children: List<UiModel>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: List<TransitionPredicateUiModel>?,
    override val transitionDuration: Int,
    val responseOption: ResponseOptionUiModel?,
    val openTarget: LinkTarget
) : BlockStateUiModel, ButtonUiModelContract
