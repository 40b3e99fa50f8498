/*
 * Merges two optional styling property sets field by field, with the first argument winning
 * wherever it sets a value and the second filling the rest. mergeGeneralProperties hands each of
 * the four sections to its own merger. Each merger returns null only when both inputs are null,
 * and otherwise builds a new object. Unlike mergeWith, a null section on the first side still lets
 * the second side's individual fields through.
 */
package com.raltetia.network.model

fun mergeGeneralProperties(
    a: NetworkGeneralProperties?,
    b: NetworkGeneralProperties?,
): NetworkGeneralProperties? {
    // If only one side is given, the result is still a freshly built object whose sections are
    // rebuilt from that side.
    if ((a == null) && (b == null)) return null

    val mergeDimension = mergeDimension(a?.dimension, b?.dimension)
    val mergeSpacing = mergeSpacing(a?.spacing, b?.spacing)
    val mergeFlexChild = mergeFlexChild(a?.flexChild, b?.flexChild)
    val mergeBackground = mergeBackground(a?.background, b?.background)
    return NetworkGeneralProperties(mergeDimension, mergeSpacing, mergeFlexChild, mergeBackground)
}

fun mergeDimension(
    a: DimensionStylingProperties?,
    b: DimensionStylingProperties?,
): DimensionStylingProperties? {
    if ((a == null) && (b == null)) return null

    // Example: if a sets only width and b sets width and height, the result takes a's width and
    // b's height.
    val minWidth = a?.minWidth ?: b?.minWidth
    val maxWidth = a?.maxWidth ?: b?.maxWidth
    val width = a?.width ?: b?.width
    val minHeight = a?.minHeight ?: b?.minHeight
    val maxHeight = a?.maxHeight ?: b?.maxHeight
    val height = a?.height ?: b?.height
    val rotateZ = a?.rotateZ ?: b?.rotateZ

    return DimensionStylingProperties(
        minWidth = minWidth,
        maxWidth = maxWidth,
        width = width,
        minHeight = minHeight,
        maxHeight = maxHeight,
        height = height,
        rotateZ = rotateZ
    )
}

fun mergeSpacing(
    a: SpacingStylingProperties?,
    b: SpacingStylingProperties?,
): SpacingStylingProperties? {
    if ((a == null) && (b == null)) return null

    val padding = a?.padding ?: b?.padding
    val margin = a?.margin ?: b?.margin
    val offset = a?.offset ?: b?.offset
    return SpacingStylingProperties(padding, margin, offset)
}

fun mergeFlexChild(
    a: FlexChildStylingProperties?,
    b: FlexChildStylingProperties?,
): FlexChildStylingProperties? {
    if ((a == null) && (b == null)) return null

    // Only null falls through to b, so any non-null value in a wins, even zero or a default.
    val weight = a?.weight ?: b?.weight
    val order = a?.order ?: b?.order
    val alignSelf = a?.alignSelf ?: b?.alignSelf

    return FlexChildStylingProperties(weight, order, alignSelf)
}

fun mergeBackground(
    a: BackgroundStylingProperties?,
    b: BackgroundStylingProperties?,
): BackgroundStylingProperties? {
    if ((a == null) && (b == null)) return null
    val color = a?.backgroundColor ?: b?.backgroundColor
    val image = a?.backgroundImage ?: b?.backgroundImage
    return BackgroundStylingProperties(color, image)
}
