package com.raltetia.core.uimodel

import java.util.ArrayList

/**
 * Only transitionPredicates is an ArrayList; overflow and children must be non-null, alignments
 * may be null.
 */
data class BoxUiModel(
    override val properties: List<ModifierPropertyUiModel>?,
    val alignments: List<ModifierPropertyUiModel>?,
    val overflow: List<ModifierPropertyUiModel>,
    val groupDescendants: Boolean,
    val children: List<UiModel>,
    val transitionProperty: ModifierPropertiesUiModel?,
    val transitionPredicates: ArrayList<WhenPredicateUiModel>?,
    val transitionDuration: Int
) : BlockStateUiModel
