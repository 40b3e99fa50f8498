package com.raltetia.core.uimodel

import com.raltetia.core.ui.LinkTarget

/**
 * This button state model also carries the response option it represents, which may be null, and
 * the target used when opening a link.
 */
internal data class ResponseButtonUiModel(
    override val properties: ArrayList<Any?>?,
    override val horizontalArrangements: List<Any?>,
    override val verticalAlignments: List<Any?>,
    override val children: ArrayList<Any?>,
    override val transitionProperty: ModifierPropertiesUiModel?,
    override val transitionPredicates: ArrayList<Any?>?,
    override val transitionDuration: Int,
    val responseOption: ResponseOptionUiModel?,
    val openTarget: LinkTarget
) : BlockStateUiModel, ButtonUiModelContract
