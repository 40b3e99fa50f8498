/*
 * Defines the set of node kinds that can appear in a tree of non-interactive content, decoded
 * through kotlinx.serialization's polymorphic support. The container variants Column, Row, When
 * and ZStack use this same type for their children, so nesting is limited to these nine variants.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sealed serializable base lets kotlinx.serialization pick a subclass from the discriminator
 * in the payload.
 */
@Serializable
sealed class NonInteractableChildren {
    /**
     * Each SerialName is the discriminator string matched when decoding, so renaming one stops
     * payloads that use the old name from decoding.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(
        val node: DataIconModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(
        val node: DataImageModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(
        val node: StaticImageModel<WhenPredicate>,
    ) : NonInteractableChildren()

    /**
     * When takes both this child type and WhenPredicate as type arguments.
     */
    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()
}
