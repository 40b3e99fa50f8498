/*
 * Models a layout tree as a sealed set of three containers whose children are again this type, so
 * nested layouts decode recursively.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName on each subclass is the value that selects it during polymorphic decoding.
 */
@Serializable
public sealed class AccessibilityGroupedLayoutChildren {
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) :
        AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) :
        AccessibilityGroupedLayoutChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<AccessibilityGroupedLayoutChildren, WhenPredicate>) :
        AccessibilityGroupedLayoutChildren()
}
