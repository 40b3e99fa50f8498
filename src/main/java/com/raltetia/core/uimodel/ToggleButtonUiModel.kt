package com.raltetia.core.uimodel

/**
 * Same block fields as StaticLinkUiModel, but carries customStateKey instead of a link source and
 * target.
 */
internal data class ToggleButtonUiModel(
    override val properties: List<PropertiesUiModel.BlockProperties>?,
    override val horizontalArrangements: List<ModifierArrangementsUiModel.HorizontalArrangementsUiModel>,
    override val verticalAlignments: List<ModifierAlignmentsUiModel>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: List<ModifierActionsUiModel.EventActionsUiModel>?,
    override val transitionDuration: Int,
    override val children: List<PatchChildUiModel>,
    val customStateKey: String
) : BlockStateUiModel, ButtonUiModelContract
