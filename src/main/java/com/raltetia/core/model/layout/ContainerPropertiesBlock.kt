package com.raltetia.core.model.layout

/**
 * A container's own style block for one breakpoint (an entry of a layout's containerProperties): alignment,
 * justification, border, shadow, overflow, gap and blur, each with one value per interaction state.
 */
data class ContainerPropertiesBlockState(
    val alignment: BasicStateBlockModel<FlexAlignmentModel>?,
    val justification: BasicStateBlockModel<FlexJustificationModel>?,
    val border: BasicStateBlockModel<BorderPropertiesModel>?,
    val shadow: BasicStateBlockModel<ContainerShadowModel>?,
    val overflow: BasicStateBlockModel<ContainerOverflowModel>?,
    val gap: BasicStateBlockModel<Float>?,
    val blur: BasicStateBlockModel<Float>?
) : StylingPropertyModel

/**
 * The same container block for layouts without interaction states: one value for every state.
 */
data class ContainerPropertiesStateless(
    val alignment: StatelessStylingBlock<FlexAlignmentModel>?,
    val justification: StatelessStylingBlock<FlexJustificationModel>?,
    val border: StatelessStylingBlock<BorderPropertiesModel>?,
    val shadow: StatelessStylingBlock<ContainerShadowModel>?,
    val overflow: StatelessStylingBlock<ContainerOverflowModel>?,
    val gap: StatelessStylingBlock<Float>?,
    val blur: StatelessStylingBlock<Float>?
) : StylingPropertyModel
