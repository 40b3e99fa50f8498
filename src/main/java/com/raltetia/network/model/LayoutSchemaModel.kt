/*
 * Describes a layout as a tree of tagged variants that kotlinx.serialization encodes and decodes
 * polymorphically. Each variant wraps a single node model. Variants whose model takes
 * LayoutSchemaModel as its first type argument can refer back to this same hierarchy, so decoding
 * recurses through it. Variants typed only by WhenPredicate have no such layout type argument. The
 * serial name on each subclass is the tag that selects it in encoded data, so changing one changes
 * the wire format.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class LayoutSchemaModel {
    /**
     * This is the one variant whose model is parameterized by AccessibilityGroupedLayoutChildren
     * instead of LayoutSchemaModel. Whatever it nests goes through that type's serializer rather
     * than straight through this sealed class.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : LayoutSchemaModel()

    /**
     * Its model takes only the predicate type argument, with no layout type argument, unlike the
     * container-style variants such as Column.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("BottomSheet")
    data class BottomSheet(val node: BottomSheetModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(val node: CarouselDistributionModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(val node: CloseButtonModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    /**
     * Passing LayoutSchemaModel as the model's first type argument is what ties this variant back
     * into the hierarchy and makes the schema recursive.
     */
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(val node: CreativeResponseModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(val node: GroupedDistributionModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(val node: OneByOneDistributionModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("Overlay")
    data class Overlay(val node: OverlayModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(val node: ProgressControlModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(val node: ScrollableColumnModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(val node: ScrollableRowModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("SlideStateTrigger")
    data class SlideStateTrigger(val node: SlideStateTriggerModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    /**
     * The tag here is "When". It is separate from the WhenPredicate type argument that every
     * variant passes to its model.
     */
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()

    /**
     * Serial names must stay unique across this sealed class. A duplicate makes construction of
     * the sealed serializer fail.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()
}
