/*
 * Pairs container properties with an optional background, and writes equality, hash and string
 * form by hand over just those two fields, so equal wrappers always hash alike.
 */
package com.raltetia.core.model.layout

public class OverlayWrapper(
    public val containerProperties: ArrayList<LayoutProperty>,
    public val background: BundledLayoutProperties?
) {
    // Equality, hash and string form list the background first
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverlayWrapper) return false
        return background == other.background && containerProperties == other.containerProperties
    }

    override fun hashCode(): Int {
        // A null background contributes 0, so the hash is just containerProperties.hashCode();
        // otherwise the background's hash times 31 is added.
        val result = (background?.hashCode() ?: 0) * 31
        return containerProperties.hashCode() + result
    }

    override fun toString(): String =
        "OverlayWrapper(background=" + background + ", containerProperties=" + containerProperties + ")"
}
