/*
 * Models the set of UI node kinds that may appear as children inside a scrollable container, as a
 * closed, serializable type hierarchy. Each variant wraps exactly one `node` model, and the serial
 * name on each variant is the tag that decides which variant a serialized object becomes. The
 * generic arguments of each model decide what may nest beneath it, so the hierarchy itself limits
 * how deep structures are shaped.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, decoding happens polymorphically: an input whose discriminator
 * matches none of the serial names below fails to decode rather than falling back to a default.
 */
@Serializable
public sealed class ScrollableChildren {
    /**
     * Column, Row, ZStack and When pass ScrollableChildren as their own child type, so these
     * containers can nest one another to any depth.
     */
    @Serializable
    @SerialName("Column")
    public data class Column(val node: ColumnModel<ScrollableChildren, WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("Row")
    public data class Row(val node: RowModel<ScrollableChildren, WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("ZStack")
    public data class ZStack(val node: ZStackModel<ScrollableChildren, WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("BasicText")
    public data class BasicText(val node: BasicTextModel<WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("CarouselDistribution")
    public data class CarouselDistribution(val node: CarouselDistributionModel<WhenPredicate>): ScrollableChildren()
    /**
     * The close button takes OuterLayoutNonInteractableChildren as its child type rather than
     * ScrollableChildren, so its content cannot contain this hierarchy's containers.
     */
    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(val node: CloseButtonModel<OuterLayoutNonInteractableChildren, WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("CreativeResponse")
    public data class CreativeResponse(
        val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, WhenPredicate>,
    ): ScrollableChildren()
    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(val node: DataIconModel<WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("DataImage")
    public data class DataImage(val node: DataImageModel<WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("GroupedDistribution")
    public data class GroupedDistribution(val node: GroupedDistributionModel<WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("OneByOneDistribution")
    public data class OneByOneDistribution(val node: OneByOneDistributionModel<WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("ProgressControl")
    public data class ProgressControl(val node: ProgressControlModel<OuterLayoutNonInteractableChildren, WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("ProgressIndicator")
    public data class ProgressIndicator(val node: ProgressIndicatorModel<WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("RichText")
    public data class RichText(val node: RichTextModel<WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(val node: StaticIconModel<WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(val node: StaticImageModel<WhenPredicate>): ScrollableChildren()
    /**
     * Link and toggle trigger children are limited to NonInteractableChildren.
     */
    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(val node: StaticLinkModel<NonInteractableChildren, WhenPredicate>): ScrollableChildren()
    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<NonInteractableChildren, WhenPredicate>,
    ): ScrollableChildren()
    /**
     * The conditional node reuses ScrollableChildren for its children, so whatever it wraps
     * follows the same nesting rules as this hierarchy.
     */
    @Serializable
    @SerialName("When")
    public data class When(
        val node: WhenModel<ScrollableChildren, WhenPredicate>,
    ): ScrollableChildren()
    /**
     * The only variant whose model takes no WhenPredicate argument; its children come from
     * AccessibilityGroupedLayoutChildren.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    public data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ): ScrollableChildren()
}
