package com.raltetia.core.uimodel

import com.raltetia.core.ui.LinkTarget

/**
 * A button-like block that links to src with openTarget. Properties and transition fields may be
 * null here, unlike TextUiModelContract.
 */
internal data class StaticLinkUiModel(
    override val properties: List<PropertiesUiModel.BlockProperties>?,
    override val horizontalArrangements: List<ModifierArrangementsUiModel.HorizontalArrangementsUiModel>,
    override val verticalAlignments: List<ModifierAlignmentsUiModel>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: List<ModifierActionsUiModel.EventActionsUiModel>?,
    override val transitionDuration: Int,
    override val children: List<PatchChildUiModel>,
    val src: String,
    val openTarget: LinkTarget,
) : BlockStateUiModel, ButtonUiModelContract
