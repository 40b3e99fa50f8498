package com.raltetia.core.model.layout

import com.raltetia.core.model.databinding.BindData

/**
 * Only the base indicatorItem style is required; activeIndicatorItem and seenIndicatorItem may be
 * null. properties and breakpoints are nullable here, unlike in TextModel.
 */
internal data class ProgressIndicatorModel(
    val properties: List<LayoutPropertyModel>?,
    override val breakpoints: BreakpointProperties?,
    override val order: Int,
    val containerProperties: ArrayList<LayoutPropertyModel>,
    val transitionProperties: ConditionalStyleTransitionModel?,

    /**
     * BindData for the ellipse
     */
    val indicator: BindData<EllipseModel>,

    val indicatorItem: ProgressIndicatorItemStyleModel,

    /**
     * Properties for current step.
     */
    val activeIndicatorItem: ProgressIndicatorItemStyleModel?,

    /**
     * Properties for seen steps.
     */
    val seenIndicatorItem: ProgressIndicatorItemStyleModel?,

    /**
     * Description of how the progress indicator starts at.
     */
    val startPosition: Int,

    val accessibilityHidden: Boolean
) : LayoutModel()
