/*
 * Models a closed set of layout node kinds, for kotlinx.serialization, as a tree built from text,
 * icons, images, containers and conditional nodes. Each subclass wraps one generic model node and
 * fixes its predicate type to LayoutVariantWhenPredicate. Container kinds take this same sealed
 * type as their children, so a decoded tree can nest to any depth.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class LayoutVariantNonInteractableChildren {
    @Serializable
    @SerialName("BasicText")
    public data class BasicText(val node: BasicTextModel<LayoutVariantWhenPredicate>) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("Column")
    public data class Column(
        val node: ColumnModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("Row")
    public data class Row(
        val node: RowModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        val node: ZStackModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("When")
    public data class When(
        val node: WhenModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(val node: StaticIconModel<LayoutVariantWhenPredicate>) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(val node: DataIconModel<LayoutVariantWhenPredicate>) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(val node: StaticImageModel<LayoutVariantWhenPredicate>) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("DataImage")
    public data class DataImage(val node: DataImageModel<LayoutVariantWhenPredicate>) : LayoutVariantNonInteractableChildren()
}
