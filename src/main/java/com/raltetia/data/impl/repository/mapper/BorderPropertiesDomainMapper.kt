/*
 * Converts network border styling blocks into layout border models, with each block inheriting the
 * fields set by earlier blocks in the list. additiveDeepCopy merges two property sets field by
 * field. The two list functions fold each incoming block into running accumulators, then pass the
 * merged result to getBorderPropertiesStateModel or toBorderPropertiesModel.
 * toBorderPropertiesModel fills in missing values: radius 0, solid style, and widths expanded from
 * a space-separated string.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.BorderPropertiesModel
import com.raltetia.core.model.layout.BorderStyleModel
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStyle
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StatelessStylingBlock

// Each property missing on this is taken from other; null only when both are null.
fun BorderStylingProperties?.additiveDeepCopy(other: BorderStylingProperties?): BorderStylingProperties? {
    // Without this check, two nulls would still yield an instance whose fields are all null.
    if (this == null && other == null) {
        return null
    }
    return BorderStylingProperties(
        borderRadius = this?.borderRadius ?: other?.borderRadius,
        borderColor = this?.borderColor ?: other?.borderColor,
        borderWidth = this?.borderWidth ?: other?.borderWidth,
        borderStyle = this?.borderStyle ?: other?.borderStyle
    )
}

/**
 * Output has one element per input block, and each element reflects every block up to and
 * including its own. Example: block 1 sets default radius 4 and block 2 sets only a color, so
 * output 2 has radius 4 and block 2's color.
 */
internal fun toBorderPropertiesStateModel(
    properties: List<BasicStateStylingBlock<BorderStylingProperties?>>,
    useTopCornerRadius: Boolean
): List<BasicStateBlockModel<BorderPropertiesModel>> {
    val borderPropertiesList = mutableListOf<BasicStateBlockModel<BorderPropertiesModel>>()
    with(properties) {
        var defaultBorderProperties: BorderStylingProperties? = null
        var pressedBorderProperties: BorderStylingProperties? = null
        var hoveredBorderProperties: BorderStylingProperties? = null
        var focussedBorderProperties: BorderStylingProperties? = null
        var disabledBorderProperties: BorderStylingProperties? = null
        forEach { basicStateBorder ->
            defaultBorderProperties =
                basicStateBorder.defaultState.additiveDeepCopy(defaultBorderProperties)
            pressedBorderProperties =
                basicStateBorder.pressed?.additiveDeepCopy(pressedBorderProperties)
            hoveredBorderProperties =
                basicStateBorder.hovered?.additiveDeepCopy(hoveredBorderProperties)
            focussedBorderProperties =
                basicStateBorder.focussed?.additiveDeepCopy(focussedBorderProperties)
            disabledBorderProperties =
                basicStateBorder.disabled?.additiveDeepCopy(disabledBorderProperties)

            // Each non-default state takes its missing fields from the accumulated default. A
            // pressed state with only a color therefore gets the default's radius and width.
            // Whenever the default is non-null, all four states are non-null too.
            val basicStateElement = BasicStateStylingBlock(
                defaultState = defaultBorderProperties,
                pressed = pressedBorderProperties.additiveDeepCopy(defaultBorderProperties),
                hovered = hoveredBorderProperties.additiveDeepCopy(defaultBorderProperties),
                focussed = focussedBorderProperties.additiveDeepCopy(defaultBorderProperties),
                disabled = disabledBorderProperties.additiveDeepCopy(defaultBorderProperties)
            )

            borderPropertiesList.add(
                getBorderPropertiesStateModel(
                    basicStateElement,
                    useTopCornerRadius
                )
            )
        }
    }
    return borderPropertiesList
}

fun getBorderPropertiesStateModel(
    properties: BasicStateStylingBlock<BorderStylingProperties?>,
    useTopCornerRadius: Boolean
): BasicStateBlockModel<BorderPropertiesModel> {
    // With no default, a fallback model is built: null light and dark colors, four zero widths,
    // solid style and radius 0. useTopCornerRadius is false here whatever the argument says.
    val defaultState = properties.defaultState?.toBorderPropertiesModel(
        useTopCornerRadius
    ) ?: BorderPropertiesModel(
        borderColor = ThemeColorModel(light = null, dark = null),
        borderWidth = listOf(0, 0, 0, 0),
        borderStyle = BorderStyleModel.Solid,
        borderRadius = 0f,
        useTopCornerRadius = false
    )

    return BasicStateBlockModel(
        default = defaultState,
        pressed = properties.pressed?.toBorderPropertiesModel(useTopCornerRadius),
        hovered = properties.hovered?.toBorderPropertiesModel(useTopCornerRadius),
        focussed = properties.focussed?.toBorderPropertiesModel(useTopCornerRadius),
        disabled = properties.disabled?.toBorderPropertiesModel(useTopCornerRadius)
    )
}

/**
 * A missing style maps to Solid, the same as an explicit Solid.
 */
private fun getBorderStyle(borderStyle: BorderStyle?): BorderStyleModel = when (borderStyle) {
    BorderStyle.Solid -> BorderStyleModel.Solid
    BorderStyle.Dashed -> BorderStyleModel.Dashed
    null -> BorderStyleModel.Solid
}

fun BorderStylingProperties.toBorderPropertiesModel(
    useTopCornerRadius: Boolean
): BorderPropertiesModel {
    // A missing width is treated as "0", which expands to four zero widths.
    val borderWidthList = transformBorderWidth(borderWidth ?: "0")

    return BorderPropertiesModel(
        borderRadius = borderRadius ?: 0f,
        borderColor = borderColor.toThemeColorModel(),
        borderWidth = borderWidthList.map { it.toInt() },
        borderStyle = getBorderStyle(borderStyle),
        useTopCornerRadius = useTopCornerRadius
    )
}

// Expands a space-separated width shorthand (1 to 4 values) into four side widths.
private fun transformBorderWidth(borderWidth: String): List<Float> {
    // If any token fails to parse, all four widths fall back to zero. This includes the empty
    // token that split produces from "1  2".
    val borderWidthList = try {
        borderWidth.split(" ").map { it.toFloat() }
    } catch (e: Exception) {
        listOf(0f, 0f, 0f, 0f)
    }
    // Worked cases: "2" gives [2,2,2,2], "2 4" gives [2,4,2,4], and "1 2 3" gives [1,2,3,2]. Five
    // or more values give all zeros.
    return when (borderWidthList.size) {
        1 -> listOf(borderWidthList[0], borderWidthList[0], borderWidthList[0], borderWidthList[0])
        2 -> listOf(borderWidthList[0], borderWidthList[1], borderWidthList[0], borderWidthList[1])
        3 -> listOf(borderWidthList[0], borderWidthList[1], borderWidthList[2], borderWidthList[1])
        4 -> listOf(borderWidthList[0], borderWidthList[1], borderWidthList[2], borderWidthList[3])
        else -> listOf(0f, 0f, 0f, 0f)
    }
}

/**
 * Uses the same cumulative merge as the state version, but with a single value per block. A block
 * whose merged value is still null gets the same fallback model, with useTopCornerRadius false.
 */
internal fun toBorderPropertiesStatelessStyle(
    properties: List<StatelessStylingBlock<BorderStylingProperties?>>,
    useTopCornerRadius: Boolean
): List<com.raltetia.core.model.layout.StatelessStylingBlock<BorderPropertiesModel>> {
    val borderPropertiesList =
        mutableListOf<com.raltetia.core.model.layout.StatelessStylingBlock<BorderPropertiesModel>>()
    with(properties) {
        var defaultBorderProperties: BorderStylingProperties? = null
        forEach { border ->
            defaultBorderProperties =
                border.defaultValue.additiveDeepCopy(defaultBorderProperties)
            borderPropertiesList.add(
                com.raltetia.core.model.layout.StatelessStylingBlock(
                    value = defaultBorderProperties?.toBorderPropertiesModel(
                        useTopCornerRadius
                    ) ?: BorderPropertiesModel(
                        borderColor = ThemeColorModel(light = null, dark = null),
                        borderWidth = listOf(0, 0, 0, 0),
                        borderStyle = BorderStyleModel.Solid,
                        borderRadius = 0f,
                        useTopCornerRadius = false
                    )
                )
            )
        }
    }
    return borderPropertiesList
}
