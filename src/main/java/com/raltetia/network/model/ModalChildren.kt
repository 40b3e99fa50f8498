/*
 * Models every element that can appear inside a modal as a closed, serializable type tree. Each
 * variant wraps one node model and carries a serial name, which kotlinx.serialization writes as
 * the polymorphic discriminator when encoding and matches to pick the variant when decoding.
 * Column, Row, ZStack and When use ModalChildren again as their child type, so a modal's layout
 * can nest to any depth through this one hierarchy.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, the serializer knows every subclass when compiling, and each
 * SerialName string is part of the wire format, so renaming one breaks payloads that use the old
 * name.
 */
@Serializable
public sealed class ModalChildren {
    /**
     * The child type is narrowed to OuterLayoutNonInteractableChildren, so a link's content cannot
     * itself be one of the full ModalChildren variants.
     */
    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) :
        ModalChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(val node: GroupedDistributionModel<OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(val node: CarouselDistributionModel<OuterLayoutWhenPredicate>) : ModalChildren()

    /**
     * Column, Row and ZStack are where nesting happens: their children decode as ModalChildren,
     * using these same discriminators.
     */
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<ModalChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<ModalChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<ModalChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    /**
     * This is the only variant whose model takes no OuterLayoutWhenPredicate type argument, and
     * its children are limited to AccessibilityGroupedLayoutChildren.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : ModalChildren()

    /**
     * Scrollable containers take ScrollableOuterLayoutChildren rather than ModalChildren, so their
     * allowed contents differ from Column and Row.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(val node: ScrollableColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(val node: ScrollableRowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    /**
     * When wraps ModalChildren under an OuterLayoutWhenPredicate, so a conditional branch can hold
     * any modal element, including another When.
     */
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<ModalChildren, OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<OuterLayoutWhenPredicate>) : ModalChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<OuterLayoutWhenPredicate>) : ModalChildren()
}
