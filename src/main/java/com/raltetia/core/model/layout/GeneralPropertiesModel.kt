package com.raltetia.core.model.layout

/**
 * The general styles of one state of an element: size, spacing, its place in its container and its background. Any
 * part may be absent.
 */
data class GeneralPropertiesModel(
    val dimensions: DimensionPropertiesModel?,
    val spacing: SpacingPropertiesModel?,
    val containerChild: ContainerChildPropertiesModel?,
    val background: BackgroundPropertiesModel?
)

/**
 * Size of an element: a fit choice (fill or wrap), a fixed size in dp or a fraction (0..1) of the parent, each with
 * optional bounds, and a rotation in degrees.
 */
data class DimensionPropertiesModel(
    val width: Width?,
    val fixedWidth: Int?,
    val widthPercentage: Float?,
    val minWidth: Int?,
    val maxWidth: Int?,
    val height: Height?,
    val fixedHeight: Int?,
    val heightPercentage: Float?,
    val minHeight: Int?,
    val maxHeight: Int?,
    val rotation: Float?
)

/** How an element sits in its container: its weight, its own alignment on each axis and its order. */
data class ContainerChildPropertiesModel(
    val weight: Float?,
    val horizontalAlignSelf: HorizontalAlignSelf?,
    val verticalAlignSelf: VerticalAlignSelf?,
    val order: Int?
)

/**
 * The container styles of one state: how children are aligned and justified, the border, shadow, overflow, the gap
 * between children and a blur radius.
 */
data class ContainerPropertiesModel(
    val alignItems: FlexAlignmentModel?,
    val justifyContent: FlexJustificationModel?,
    val border: BorderPropertiesModel?,
    val shadow: ContainerShadowModel?,
    val overflow: ContainerOverflowModel? = null,
    val gap: Float? = null,
    val blur: Float? = null
)

/** A drop shadow: its offset in dp, color, blur and spread. */
data class ContainerShadowModel(
    val offset: Offset,
    val color: ThemeColorModel,
    val blurRadius: Float?,
    val spread: Float?
)

/** What a container does with children that do not fit. */
enum class ContainerOverflowModel {
    Visible,
    Hidden,
    Scroll,
    Auto,
}
