/*
 * Holds the styling for one progress indicator step: optional properties, container properties,
 * transitions and a basic text.
 */
package com.raltetia.core.model.layout

internal data class ProgressIndicatorItemStyleModel(
    val properties: List<LayoutPropertyModel>?,
    val containerProperties: ArrayList<LayoutPropertyModel>,
    val transitionProperties: ConditionalStyleTransitionModel?,
    val text: TextModel.Basic
)
