/*
 * Container block holding modifier properties, optional per-state alignments, overflow settings,
 * child models and a descendant-grouping flag. It also carries the transition's properties,
 * predicates and duration.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment
import java.util.ArrayList

data class BoxUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    val alignments: List<BasicStateBlockUiModel<Alignment>>?,
    val overflow: List<OverflowUiModel>,
    val groupDescendants: Boolean,
    val children: List<UiModel>,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: ArrayList<WhenPredicateUiModel>?,
    val transitionDuration: Int
) : BlockStateUiModel
