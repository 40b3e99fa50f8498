/*
 * Converts network styling blocks into the core layout models for general properties (dimensions,
 * spacing, flex-child alignment, background) and for backgrounds alone. The list functions walk
 * their blocks in order and carry a running value from one entry to the next, so each entry is
 * built from what earlier entries left behind. General properties are combined through the merge
 * helpers, while backgrounds keep the last non-null value. Each accumulated entry then goes to a
 * single-entry converter, which maps enums one to one, parses space-separated spacing strings into
 * integers and validates theme colors.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BackgroundImageModel
import com.raltetia.core.model.layout.BackgroundImagePositionModel
import com.raltetia.core.model.layout.BackgroundImageScaleTypeModel
import com.raltetia.core.model.layout.BackgroundPropertiesModel
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.ContainerChildPropertiesModel
import com.raltetia.core.model.layout.DimensionPropertiesModel
import com.raltetia.core.model.layout.GeneralPropertiesModel
import com.raltetia.core.model.layout.Height
import com.raltetia.core.model.layout.HorizontalAlignSelf
import com.raltetia.core.model.layout.Offset
import com.raltetia.core.model.layout.Padding
import com.raltetia.core.model.layout.SpacingPropertiesModel
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.core.model.layout.ThemeUrlModel
import com.raltetia.core.model.layout.VerticalAlignSelf
import com.raltetia.core.model.layout.Width
import com.raltetia.core.utilities.Utils
import com.raltetia.network.model.BackgroundImage
import com.raltetia.network.model.BackgroundImagePosition
import com.raltetia.network.model.BackgroundImageScale
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionHeightFitValue
import com.raltetia.network.model.DimensionHeightValue
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.DimensionWidthFitValue
import com.raltetia.network.model.DimensionWidthValue
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.ThemeColor
import com.raltetia.network.model.mergeBackground
import com.raltetia.network.model.mergeDimension
import com.raltetia.network.model.mergeFlexChild
import com.raltetia.network.model.mergeGeneralProperties
import com.raltetia.network.model.mergeSpacing
import com.raltetia.core.model.layout.StatelessStylingBlock as StatelessStylingBlockModel

/**
 * Produces one model per input block, in the same order, so an empty list gives an empty list.
 * Each block is combined with the running result of all earlier blocks, so later entries are
 * cumulative rather than independent.
 */
internal fun toGeneralPropertiesStatelessStyle(
    styles: List<StatelessStylingBlock<NetworkGeneralProperties>>
): List<StatelessStylingBlockModel<GeneralPropertiesModel>> {
    val generalProperties = mutableListOf<StatelessStylingBlockModel<GeneralPropertiesModel>>()

    // Holds the merged result of the previous block; it is null before the first block, so the
    // first merge has no earlier value to combine with.
    var previousData: NetworkGeneralProperties? = null
    styles.forEach { style ->
        val defaultValue = style.defaultValue
        // Only dimension, spacing, flexChild and background of the block's default value are
        // copied into the merge. The cast to the non-null type throws if the merge returns null.
        val mergedData = mergeGeneralProperties(
            NetworkGeneralProperties(
                dimension = defaultValue.dimension,
                spacing = defaultValue.spacing,
                flexChild = defaultValue.flexChild,
                background = defaultValue.background
            ),
            previousData
        ) as NetworkGeneralProperties
        // Storing the merged value rather than the raw block lets a setting from the first block
        // still reach the third.
        previousData = mergedData
        val generalPropertiesModel = StatelessStylingBlockModel(
            toGeneralPropertiesModel(
                mergedData.dimension,
                mergedData.spacing,
                mergedData.flexChild,
                mergedData.background
            )
        )
        generalProperties.add(generalPropertiesModel)
    }
    return generalProperties
}

/**
 * Same accumulation as the stateless version, but with a separate running value per state, so
 * pressed history only feeds later pressed states. The output has one block model per input block.
 */
internal fun toGeneralPropertiesBlockStateModel(
    styles: List<BasicStateStylingBlock<NetworkGeneralProperties>>
): List<BasicStateBlockModel<GeneralPropertiesModel>> {
    val generalPropertiesBlockStateModels =
        mutableListOf<BasicStateBlockModel<GeneralPropertiesModel>>()
    // Running merged values, one per state; each starts as null before the first block.
    var previousData: NetworkGeneralProperties? = null
    var previousDataPressed: NetworkGeneralProperties? = null
    var previousDataHovered: NetworkGeneralProperties? = null
    var previousDataFocussed: NetworkGeneralProperties? = null
    var previousDataDisabled: NetworkGeneralProperties? = null
    styles.forEach { state ->
        val defaultState = state.defaultState
        val mergedDefault = mergeGeneralProperties(
            NetworkGeneralProperties(
                dimension = defaultState.dimension,
                spacing = defaultState.spacing,
                flexChild = defaultState.flexChild,
                background = defaultState.background
            ),
            previousData
        ) as NetworkGeneralProperties
        previousData = mergedDefault
        // When this block has no pressed state, the first merge argument is null and only the
        // earlier pressed history is passed in. No cast is applied, so the result stays nullable,
        // unlike the default.
        previousDataPressed =
            mergeGeneralProperties(
                state.pressed?.let {
                    NetworkGeneralProperties(
                        dimension = it.dimension,
                        spacing = it.spacing,
                        flexChild = it.flexChild,
                        background = it.background
                    )
                },
                previousDataPressed
            )
        // Hovered, focussed and disabled repeat the pressed logic, each with its own running
        // value, so the histories of different states never mix.
        previousDataHovered =
            mergeGeneralProperties(
                state.hovered?.let {
                    NetworkGeneralProperties(
                        dimension = it.dimension,
                        spacing = it.spacing,
                        flexChild = it.flexChild,
                        background = it.background
                    )
                },
                previousDataHovered
            )
        previousDataFocussed =
            mergeGeneralProperties(
                state.focussed?.let {
                    NetworkGeneralProperties(
                        dimension = it.dimension,
                        spacing = it.spacing,
                        flexChild = it.flexChild,
                        background = it.background
                    )
                },
                previousDataFocussed
            )
        previousDataDisabled =
            mergeGeneralProperties(
                state.disabled?.let {
                    NetworkGeneralProperties(
                        dimension = it.dimension,
                        spacing = it.spacing,
                        flexChild = it.flexChild,
                        background = it.background
                    )
                },
                previousDataDisabled
            )
        // The accumulated states go through the single-block overload, which fills each
        // non-default state from this block's merged default. A state's own history is applied
        // first, so fields it carries from earlier blocks take precedence over a default changed
        // in a later block.
        val basicStateBlocks = toGeneralPropertiesBlockStateModel(
            BasicStateStylingBlock(
                defaultState = mergedDefault,
                pressed = previousDataPressed,
                hovered = previousDataHovered,
                focussed = previousDataFocussed,
                disabled = previousDataDisabled
            )
        )
        generalPropertiesBlockStateModels.add(basicStateBlocks)
    }
    return generalPropertiesBlockStateModels
}

// Each non-default state falls back to the default state's properties where it has none of its own.
internal fun toGeneralPropertiesBlockStateModel(
    properties: BasicStateStylingBlock<NetworkGeneralProperties>
): BasicStateBlockModel<GeneralPropertiesModel> {
    // The default state is mapped as it stands; a null non-default state stays null rather than
    // copying the default.
    val defaultState = properties.defaultState
    return BasicStateBlockModel(
        default = toGeneralPropertiesModel(
            defaultState.dimension,
            defaultState.spacing,
            defaultState.flexChild,
            defaultState.background
        ),
        pressed = properties.pressed?.let {
            // Each of the four property groups is merged separately against the default. A pressed
            // state that sets only background therefore still gets the default's dimension and
            // spacing.
            toGeneralPropertiesModel(
                mergeDimension(it.dimension, defaultState.dimension),
                mergeSpacing(it.spacing, defaultState.spacing),
                mergeFlexChild(it.flexChild, defaultState.flexChild),
                mergeBackground(it.background, defaultState.background)
            )
        },
        hovered = properties.hovered?.let {
            toGeneralPropertiesModel(
                mergeDimension(it.dimension, defaultState.dimension),
                mergeSpacing(it.spacing, defaultState.spacing),
                mergeFlexChild(it.flexChild, defaultState.flexChild),
                mergeBackground(it.background, defaultState.background)
            )
        },
        focussed = properties.focussed?.let {
            toGeneralPropertiesModel(
                mergeDimension(it.dimension, defaultState.dimension),
                mergeSpacing(it.spacing, defaultState.spacing),
                mergeFlexChild(it.flexChild, defaultState.flexChild),
                mergeBackground(it.background, defaultState.background)
            )
        },
        disabled = properties.disabled?.let {
            toGeneralPropertiesModel(
                mergeDimension(it.dimension, defaultState.dimension),
                mergeSpacing(it.spacing, defaultState.spacing),
                mergeFlexChild(it.flexChild, defaultState.flexChild),
                mergeBackground(it.background, defaultState.background)
            )
        }
    )
}

/**
 * A null dimension yields a DimensionPropertiesModel with every field null, because getWidth(null)
 * and getHeight(null) both fall to their else branch. The other groups stay null when their input
 * is null, so dimensions is the only group that is never null.
 */
internal fun toGeneralPropertiesModel(
    dimension: DimensionStylingProperties?,
    spacing: SpacingStylingProperties?,
    flexChild: FlexChildStylingProperties?,
    background: BackgroundStylingProperties?
): GeneralPropertiesModel =
    GeneralPropertiesModel(
        dimensions = dimension?.toDimensionPropertiesModel() ?: DimensionPropertiesModel(
            getWidth(null),
            null,
            null,
            null,
            null,
            getHeight(null),
            null,
            null,
            null,
            null,
            null
        ),
        spacing = spacing?.toSpacingPropertiesModel(),
        containerChild = flexChild?.toContainerChildPropertiesModel(),
        background = background?.toBackgroundPropertiesModel()
    )

/**
 * Each axis is read through safe casts to the Fit, Fixed and Percentage variants, and every
 * non-matching cast gives null. For example, a Fixed width sets only fixedWidth and leaves the fit
 * and percentage width null.
 */
private fun DimensionStylingProperties.toDimensionPropertiesModel(): DimensionPropertiesModel {
    val dimensionWidth = this.width
    val widthFit = dimensionWidth as? DimensionWidthValue.Fit
    // If the value is floating-point, toInt drops the fraction, so 12.7 becomes 12.
    val fixedWidth = (dimensionWidth as? DimensionWidthValue.Fixed)?.value?.toInt()
    // Divided by 100 to turn a percentage into a fraction; with a floating-point value, 50 becomes
    // 0.5.
    val percentageWidth = (dimensionWidth as? DimensionWidthValue.Percentage)?.value?.div(100)
    val minWidth = this.minWidth?.toInt()
    val maxWidth = this.maxWidth?.toInt()

    val dimensionHeight = this.height
    val heightFit = dimensionHeight as? DimensionHeightValue.Fit
    val fixedHeight = (dimensionHeight as? DimensionHeightValue.Fixed)?.value?.toInt()
    val percentageHeight = (dimensionHeight as? DimensionHeightValue.Percentage)?.value?.div(100)
    val minHeight = this.minHeight?.toInt()
    val maxHeight = this.maxHeight?.toInt()

    // The arguments are positional and must keep this order: width fit, fixed, percentage, min and
    // max, then the same five for height, then rotateZ passed through unchanged.
    return DimensionPropertiesModel(
        getWidth(widthFit),
        fixedWidth,
        percentageWidth,
        minWidth,
        maxWidth,
        getHeight(heightFit),
        fixedHeight,
        percentageHeight,
        minHeight,
        maxHeight,
        this.rotateZ
    )
}

/**
 * FitHeight maps to Height.FillContent. A null Fit or any other fit value returns null, which is
 * how toGeneralPropertiesModel gets an empty height.
 */
private fun getHeight(height: DimensionHeightValue.Fit?): Height? =
    when (height?.value) {
        DimensionHeightFitValue.WrapContent -> {
            Height.WrapContent
        }

        DimensionHeightFitValue.FitHeight -> {
            Height.FillContent
        }

        else -> null
    }

/**
 * Mirrors getHeight for width: FitWidth becomes Width.FillContent, and anything else becomes null.
 */
private fun getWidth(width: DimensionWidthValue.Fit?): Width? =
    when (width?.value) {
        DimensionWidthFitValue.WrapContent -> {
            Width.WrapContent
        }

        DimensionWidthFitValue.FitWidth -> {
            Width.FillContent
        }

        else -> null
    }

/**
 * The single alignSelf value drives both axes, so FlexStart becomes Start horizontally and Top
 * vertically. Values the helpers do not list give null on both axes.
 */
private fun FlexChildStylingProperties.toContainerChildPropertiesModel(): ContainerChildPropertiesModel {
    return ContainerChildPropertiesModel(
        weight = this.weight,
        horizontalAlignSelf = getHorizontalSelfAlignment(alignSelf),
        verticalAlignSelf = getVerticalSelfAlignment(alignSelf),
        order = order
    )
}

/**
 * Padding and margin share the same shorthand parser, so each accepts one to four space-separated
 * integers. A null string gives zero on every side.
 */
private fun SpacingStylingProperties.toSpacingPropertiesModel(): SpacingPropertiesModel {
    return SpacingPropertiesModel(
        padding = getPaddingValue(padding),
        margin = getPaddingValue(margin),
        offset = getOffsetValue(offset)
    )
}

/**
 * Follows a CSS-like shorthand chosen by the number of parts. One value applies to all sides; two
 * give vertical then horizontal; three give top, horizontal, bottom; four give top, end, bottom,
 * start. Any part that is not an integer becomes 0.
 */
private fun getPaddingValue(padding: String?): Padding {
    if (padding != null) {
        // splitValues keeps at most four parts, so the else branch only ever sees exactly four. A
        // string such as "5 10 15 20 25" drops the 25.
        val allPadding = splitValues(padding)
        return when (allPadding.size) {
            1 -> {
                // all direction
                Padding(
                    top = allPadding.getOrNull(0) ?: 0,
                    start = allPadding.getOrNull(0) ?: 0,
                    bottom = allPadding.getOrNull(0) ?: 0,
                    end = allPadding.getOrNull(0) ?: 0
                )
            }

            // Example: "8 16" gives top and bottom 8, and start and end 16.
            2 -> {
                // horizontal and vertical direction
                Padding(
                    top = allPadding.getOrNull(0) ?: 0,
                    bottom = allPadding.getOrNull(0) ?: 0,
                    start = allPadding.getOrNull(1) ?: 0,
                    end = allPadding.getOrNull(1) ?: 0
                )
            }

            // Splitting is on single spaces, so "8  16" with two spaces yields three parts with an
            // empty middle one. That gives top 8, start and end 0, and bottom 16.
            3 -> {
                // top
                Padding(
                    top = allPadding.getOrNull(0) ?: 0,
                    // left and right
                    start = allPadding.getOrNull(1) ?: 0,
                    end = allPadding.getOrNull(1) ?: 0,
                    // bottom
                    bottom = allPadding.getOrNull(2) ?: 0
                )
            }

            else -> {
                // individual direction
                Padding(
                    top = allPadding.getOrNull(0) ?: 0,
                    end = allPadding.getOrNull(1) ?: 0,
                    bottom = allPadding.getOrNull(2) ?: 0,
                    start = allPadding.getOrNull(3) ?: 0
                )
            }
        }
    } else {
        return Padding(
            top = 0,
            start = 0,
            bottom = 0,
            end = 0
        )
    }
}

/**
 * Takes at most two parts, x then y. "4" gives x 4 and y 0, and any parts after the second are
 * ignored.
 */
private fun getOffsetValue(offset: String?): Offset {
    if (offset != null) {
        val splitOffset = splitValues(offset, 2)
        return Offset(
            x = splitOffset.getOrNull(0) ?: 0,
            y = splitOffset.getOrNull(1) ?: 0
        )
    } else {
        return Offset(
            x = 0,
            y = 0
        )
    }
}

// splits on spaces, keeps at most [size] parts and parses each one (null when it is not a number)
private fun splitValues(padding: String, size: Int = 4): List<Int?> {
    // toIntOrNull rejects decimals and units, so "1.5" or "4px" parse as null and become 0 in the
    // callers.
    val splitValues = padding.split(' ').take(size).map { it.toIntOrNull() }
    return splitValues
}

/**
 * FlexStart and FlexEnd map to Start and End; null or any other FlexAlignment value gives null.
 */
private fun getHorizontalSelfAlignment(horizontalAlignSelf: FlexAlignment?): HorizontalAlignSelf? =
    when (horizontalAlignSelf) {
        FlexAlignment.Center -> {
            HorizontalAlignSelf.Center
        }

        FlexAlignment.FlexEnd -> {
            HorizontalAlignSelf.End
        }

        FlexAlignment.FlexStart -> {
            HorizontalAlignSelf.Start
        }

        FlexAlignment.Stretch -> {
            HorizontalAlignSelf.Stretch
        }

        else -> null
    }

/**
 * The same alignment on the vertical axis, where FlexStart is Top and FlexEnd is Bottom.
 */
private fun getVerticalSelfAlignment(verticalAlignSelf: FlexAlignment?): VerticalAlignSelf? =
    when (verticalAlignSelf) {
        FlexAlignment.Center -> {
            VerticalAlignSelf.Center
        }

        FlexAlignment.FlexStart -> {
            VerticalAlignSelf.Top
        }

        FlexAlignment.FlexEnd -> {
            VerticalAlignSelf.Bottom
        }

        FlexAlignment.Stretch -> {
            VerticalAlignSelf.Stretch
        }

        else -> null
    }

/**
 * Light and dark URLs are copied as they are. An unrecognised position or scale becomes null
 * rather than failing.
 */
internal fun BackgroundImage.toBackgroundImageModel(): BackgroundImageModel {
    return BackgroundImageModel(
        url = ThemeUrlModel(
            light = url.lightUrl,
            dark = url.darkUrl
        ),
        position = getBackgroundImagePosition(position),
        scaleType = getScaleType(scale)
    )
}

// Both colors are validated; an unparsable one fails with IllegalArgumentException.
internal fun ThemeColor?.toThemeColorModel(): ThemeColorModel {
    // A null receiver gives a model with both colors null instead of failing.
    if (this != null) {
        try {
            // The parse results are discarded: the calls only check the format, and the original
            // strings are stored. A null dark color is not checked.
            Utils.parseHexColor(light)
            dark?.let { Utils.parseHexColor(it) }
            return ThemeColorModel(light = light, dark = dark)
        } catch (e: Exception) {
            // Any exception from parsing or from building the model is replaced by this one, whose
            // message holds the ThemeColor's string form.
            throw IllegalArgumentException("Error parsing color $this")
        }
    }
    return ThemeColorModel(light = null, dark = null)
}

/**
 * One-to-one mapping; null or any unlisted value gives null.
 */
internal fun getScaleType(scaleType: BackgroundImageScale?): BackgroundImageScaleTypeModel? = when (scaleType) {
    BackgroundImageScale.Fit -> BackgroundImageScaleTypeModel.Fit
    BackgroundImageScale.Crop -> BackgroundImageScaleTypeModel.Crop
    BackgroundImageScale.Fill -> BackgroundImageScaleTypeModel.Fill
    else -> null
}

/**
 * Each of the nine positions maps to the model value of the same name; anything else gives null.
 */
internal fun getBackgroundImagePosition(position: BackgroundImagePosition?): BackgroundImagePositionModel? = when (position) {
    BackgroundImagePosition.Center -> BackgroundImagePositionModel.Center
    BackgroundImagePosition.Top -> BackgroundImagePositionModel.Top
    BackgroundImagePosition.Bottom -> BackgroundImagePositionModel.Bottom
    BackgroundImagePosition.Left -> BackgroundImagePositionModel.Left
    BackgroundImagePosition.Right -> BackgroundImagePositionModel.Right
    BackgroundImagePosition.TopLeft -> BackgroundImagePositionModel.TopLeft
    BackgroundImagePosition.TopRight -> BackgroundImagePositionModel.TopRight
    BackgroundImagePosition.BottomLeft -> BackgroundImagePositionModel.BottomLeft
    BackgroundImagePosition.BottomRight -> BackgroundImagePositionModel.BottomRight
    else -> null
}

/**
 * The default is never null, because a missing default becomes a background with no color and no
 * image. Missing non-default states stay null here; toBackgroundStateModel fills them before
 * calling.
 */
internal fun getBackgroundPropertiesStateModel(
    properties: BasicStateStylingBlock<BackgroundStylingProperties?>
): BasicStateBlockModel<BackgroundPropertiesModel> {
    return BasicStateBlockModel(
        default = properties.defaultState?.toBackgroundPropertiesModel() ?: BackgroundPropertiesModel(null, null),
        pressed = properties.pressed?.toBackgroundPropertiesModel(),
        hovered = properties.hovered?.toBackgroundPropertiesModel(),
        focussed = properties.focussed?.toBackgroundPropertiesModel(),
        disabled = properties.disabled?.toBackgroundPropertiesModel(),
    )
}

/**
 * Unlike the general-properties path, nothing is merged field by field. Each state keeps the whole
 * last non-null value seen so far.
 */
internal fun toBackgroundStateModel(
    properties: List<BasicStateStylingBlock<BackgroundStylingProperties?>>
): List<BasicStateBlockModel<BackgroundPropertiesModel>> {
    val backgroundModels = mutableListOf<BasicStateBlockModel<BackgroundPropertiesModel>>()
    // These values carry across iterations, so a state absent from a block keeps its value from an
    // earlier block.
    var defaultProperties: BackgroundStylingProperties? = null
    var pressedProperties: BackgroundStylingProperties? = null
    var hoveredProperties: BackgroundStylingProperties? = null
    var focussedProperties: BackgroundStylingProperties? = null
    var disabledProperties: BackgroundStylingProperties? = null
    properties.forEach { state ->
        if (state.defaultState != null) {
            defaultProperties = state.defaultState
        }
        if (state.pressed != null) {
            pressedProperties = state.pressed
        }
        if (state.hovered != null) {
            hoveredProperties = state.hovered
        }
        if (state.focussed != null) {
            focussedProperties = state.focussed
        }
        if (state.disabled != null) {
            disabledProperties = state.disabled
        }
        // A state not set in any block so far falls back to the current default. Example: blocks
        // [default A, pressed P] then [default B] give default B and pressed P for the second
        // entry, because the carried P wins over the newer default.
        val backgroundStylingBlock =
            BasicStateStylingBlock(
                defaultState = defaultProperties,
                pressed = pressedProperties ?: defaultProperties,
                hovered = hoveredProperties ?: defaultProperties,
                focussed = focussedProperties ?: defaultProperties,
                disabled = disabledProperties ?: defaultProperties
            )
        // Until a default has appeared, every state here is null and the default becomes the empty
        // background model.
        backgroundModels.add(getBackgroundPropertiesStateModel(backgroundStylingBlock))
    }
    return backgroundModels
}

/**
 * Each output entry holds the last non-null default value up to that point. Entries before the
 * first non-null value get an empty background model.
 */
internal fun toBackgroundStatelessStyle(
    properties: List<StatelessStylingBlock<BackgroundStylingProperties?>>
): List<StatelessStylingBlockModel<BackgroundPropertiesModel>> {
    val statelessStylingBlocks = mutableListOf<StatelessStylingBlockModel<BackgroundPropertiesModel>>()
    var backgroundProperties: BackgroundStylingProperties? = null
    properties.forEach { style ->
        if (style.defaultValue != null) {
            backgroundProperties = style.defaultValue
        }
        val basicStateStylingBlock =
            StatelessStylingBlockModel(
                value = backgroundProperties?.toBackgroundPropertiesModel() ?: BackgroundPropertiesModel(null, null)
            )
        statelessStylingBlocks.add(basicStateStylingBlock)
    }
    return statelessStylingBlocks
}

/**
 * Color and image are mapped independently, and each is null when absent. An unparsable color
 * makes this call throw the IllegalArgumentException from toThemeColorModel.
 */
internal fun BackgroundStylingProperties.toBackgroundPropertiesModel(): BackgroundPropertiesModel {
    return BackgroundPropertiesModel(
        backgroundColor = backgroundColor?.toThemeColorModel(),
        backgroundImage = backgroundImage?.toBackgroundImageModel()
    )
}
