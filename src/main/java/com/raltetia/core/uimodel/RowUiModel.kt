package com.raltetia.core.uimodel

/**
 * UI model for a row block. The transition fields implement BlockStateUiModel, and children hold
 * the nested block models.
 */
internal data class RowUiModel(
    override val properties: ArrayList<BasicStateBlockUiModel<ModifierPropertiesUiModel>>?,
    val horizontalArrangements: List<HorizontalAlignmentUiModel>,
    val verticalAlignments: List<VerticalArrangementUiModel>,
    val overflow: List<OverflowUiModel>,
    val groupDescendants: Boolean,
    val children: ArrayList<BlockStateUiModel>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: ArrayList<PredicateUiModel>?,
    override val transitionDuration: Int
) : BlockStateUiModel
