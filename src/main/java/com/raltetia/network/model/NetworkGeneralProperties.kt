/*
 * Groups four optional styling sections into one value whose equality, hash and text form go
 * section by section. The mergeWith extension layers one block's sections over values accumulated
 * earlier, taking each whole section from this side when present.
 */
package com.raltetia.network.model

class NetworkGeneralProperties(
    val dimension: DimensionStylingProperties?,
    val spacing: SpacingStylingProperties?,
    val flexChild: FlexChildStylingProperties?,
    val background: BackgroundStylingProperties?,
) {
    /**
     * Two instances are equal only when all four sections are equal, where a null section matches
     * only another null section.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkGeneralProperties) return false

        if (dimension != other.dimension) return false
        if (spacing != other.spacing) return false
        if (flexChild != other.flexChild) return false
        if (background != other.background) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier chain with 0 for a null section, so instances equal under
        // equals hash alike; with all four sections null the result is 0.
        var result = dimension?.hashCode() ?: 0
        result = 31 * result + (spacing?.hashCode() ?: 0)
        result = 31 * result + (flexChild?.hashCode() ?: 0)
        result = 31 * result + (background?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints each section through its own toString, so null sections appear as null.
     */
    override fun toString(): String =
        "NetworkGeneralProperties(" +
            "dimension=$dimension, " +
            "spacing=$spacing, " +
            "flexChild=$flexChild, " +
            "background=$background" +
            ")"
}

/**
 * This block's general properties with each field it leaves unset taken from [other] (the values accumulated from the
 * blocks before it); null only when both are null.
 */
fun NetworkGeneralProperties?.mergeWith(other: NetworkGeneralProperties?): NetworkGeneralProperties? =
    if (this == null) other else NetworkGeneralProperties(
        dimension = dimension ?: other?.dimension,
        spacing = spacing ?: other?.spacing,
        flexChild = flexChild ?: other?.flexChild,
        background = background ?: other?.background
    )
