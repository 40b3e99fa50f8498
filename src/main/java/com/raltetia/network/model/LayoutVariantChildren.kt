/*
 * Models the closed set of node kinds that can be children in a layout variant tree, decoded by
 * kotlinx.serialization as a polymorphic sealed hierarchy. Each subclass wraps one model in its
 * node property, and the generic arguments set what that node's own children may be. Containers
 * recurse into this type, scrollables use ScrollableLayoutVariantChildren, and CloseButton,
 * CreativeResponse, StaticLink and ToggleButtonStateTrigger use
 * LayoutVariantNonInteractableChildren.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class discriminator in the JSON picks a subclass by its SerialName string. Renaming a Kotlin
 * class therefore leaves the wire format unchanged, but editing a SerialName changes which
 * payloads decode.
 */
@Serializable
sealed class LayoutVariantChildren {

    /**
     * This is the only variant whose model takes no LayoutVariantWhenPredicate argument. Its
     * children decode from AccessibilityGroupedLayoutChildren, not from this hierarchy.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : LayoutVariantChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    /**
     * ScrollableColumn and ScrollableRow decode their children against the separate
     * ScrollableLayoutVariantChildren hierarchy.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(val node: ScrollableColumnModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(val node: ScrollableRowModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

    /**
     * Column, Row, When and ZStack nest LayoutVariantChildren again, so trees of any depth decode
     * recursively through this class.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantChildren()

}
