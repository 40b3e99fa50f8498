/*
 * Converts network text components into core TextModel values, either basic or rich. Both
 * converters take each element block's dimension, spacing, flexChild and background per state, its
 * conditional transition, its order and its text styling, and resolve the displayed text through
 * dataBinding. Text styling, both own and link, goes through toTextStylingPropertiesStateBlock.
 * That function builds each block's state from the current default, the same state in earlier
 * blocks, and the block's own values. The small get* functions then map network enums to core
 * layout enums, one field at a time.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BaselineTextAlign
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.ConditionalStyleTransitionModel
import com.raltetia.core.model.layout.FontStyleModel
import com.raltetia.core.model.layout.FontWeightModel
import com.raltetia.core.model.layout.HorizontalTextAlign
import com.raltetia.core.model.layout.TextDecorationModel
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.layout.TextStylingPropertiesModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextModel
import com.raltetia.network.model.FontBaselineAlignment
import com.raltetia.network.model.FontJustification
import com.raltetia.network.model.FontStyle
import com.raltetia.network.model.FontWeight
import com.raltetia.network.model.InlineTextStylingProperties
import com.raltetia.network.model.LinkOpenTarget
import com.raltetia.network.model.NetworkGeneralProperties
import com.raltetia.network.model.RichTextModel
import com.raltetia.network.model.TextDecoration
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.TextTransform
import com.raltetia.network.model.WhenPredicate
import com.raltetia.network.model.mergeWith

/**
 * Unlike toRichTextModel, general properties are not carried over between blocks here: each
 * element block is converted on its own. The text styling list is still built block on block by
 * toTextStylingPropertiesStateBlock.
 */
@Suppress("ComplexMethod", "LongMethod", "LongParameterList")
internal fun BasicTextModel<WhenPredicate>.toBasicTextModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): TextModel {
    val result = TextModel.Basic(
        properties = styles?.elements?.own?.map {
            // All four non-default states are always built, even when the source state is null, so
            // a missing state becomes an object whose four fields are all null rather than a null
            // entry.
            BasicStateStylingBlock(
                defaultState = NetworkGeneralProperties(
                    dimension = it.defaultState.dimension,
                    spacing = it.defaultState.spacing,
                    flexChild = it.defaultState.flexChild,
                    background = it.defaultState.background
                ),
                pressed = NetworkGeneralProperties(
                    dimension = it.pressed?.dimension,
                    spacing = it.pressed?.spacing,
                    flexChild = it.pressed?.flexChild,
                    background = it.pressed?.background
                ),
                hovered = NetworkGeneralProperties(
                    dimension = it.hovered?.dimension,
                    spacing = it.hovered?.spacing,
                    flexChild = it.hovered?.flexChild,
                    background = it.hovered?.background
                ),
                focussed = NetworkGeneralProperties(
                    dimension = it.focussed?.dimension,
                    spacing = it.focussed?.spacing,
                    flexChild = it.focussed?.flexChild,
                    background = it.focussed?.background
                ),
                disabled = NetworkGeneralProperties(
                    dimension = it.disabled?.dimension,
                    spacing = it.disabled?.spacing,
                    flexChild = it.disabled?.flexChild,
                    background = it.disabled?.background
                )
            )
        }?.let { toGeneralPropertiesBlockStateModel(it) }.orEmpty(),
        breakpoints = getBreakpoint(breakpoints),
        transitionProperties = styles?.conditionalTransitions?.let { transition ->
            val transitionStyle = transition.value.own
            // Only the own part of the transition value is used, its predicates are mapped with
            // layoutType, and the first and third arguments of transformTransitionStylingModel are
            // always passed as null.
            ConditionalStyleTransitionModel(
                transition.predicates.map { it.toWhenPredicateModel(layoutType) },
                transition.duration,
                transformTransitionStylingModel(
                    null,
                    transitionStyle?.background,
                    null,
                    transitionStyle?.dimension,
                    transitionStyle?.flexChild,
                    transitionStyle?.spacing,
                    transitionStyle?.text
                )
            )
        },
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        style = toTextStylingPropertiesStateBlock(
            styles?.elements?.own?.map { textStyles ->
                BasicStateStylingBlock(
                    defaultState = textStyles.defaultState.text,
                    pressed = textStyles.pressed?.text,
                    hovered = textStyles.hovered?.text,
                    focussed = textStyles.focussed?.text,
                    disabled = textStyles.disabled?.text
                )
            }.orEmpty()
        ),
        text = dataBinding.bindValue(value, contextKey, offer)
    )
    // The order field comes only from the first element block's default flexChild, and is 0 when
    // any link in that chain is null.
    return result
}

/**
 * Builds the rich variant of the same text model, with two additions: link styling and a link open
 * target.
 */
@Suppress("ComplexMethod", "LongMethod", "LongParameterList")
internal fun RichTextModel<WhenPredicate>.toRichTextModel(
    breakpoints: Map<String, Int>?,
    offer: OfferLayout?,
    contextKey: String?,
    dataBinding: RoktDataBinding,
    layoutType: LayoutType,
): TextModel {
    // Each state's general properties fall back to those accumulated from the preceding blocks
    var defaultCommon: NetworkGeneralProperties? = null
    // Like defaultCommon, these are written once per element block and read by the next one, so
    // the element order decides the result.
    var pressedCommon: NetworkGeneralProperties? = null
    var hoveredCommon: NetworkGeneralProperties? = null
    var focussedCommon: NetworkGeneralProperties? = null
    var disabledCommon: NetworkGeneralProperties? = null
    // The lambda reads and writes the five accumulators, so it only gives a defined cascade
    // because map visits elements in list order, one at a time.
    val textBlockWithCommonFlexChild = styles?.elements?.own?.map { item ->
        val defaultDimenSpacing = NetworkGeneralProperties(
            dimension = item.defaultState.dimension,
            spacing = item.defaultState.spacing,
            flexChild = item.defaultState.flexChild,
            background = item.defaultState.background
        ).mergeWith(defaultCommon) as NetworkGeneralProperties
        // Stored after merging, so the next block merges against the combined result of all
        // earlier blocks, not only the one directly before it.
        defaultCommon = defaultDimenSpacing

        // A null pressed state is not skipped: the null still goes through mergeWith with
        // pressedCommon. Whatever comes back replaces pressedCommon for the following blocks.
        val pressedDimenSpacing = item.pressed?.let {
            NetworkGeneralProperties(
                dimension = it.dimension,
                spacing = it.spacing,
                flexChild = it.flexChild,
                background = it.background
            )
        }.mergeWith(pressedCommon)
        pressedCommon = pressedDimenSpacing

        // Same merge-then-store pattern as pressed, using hoveredCommon.
        val hoveredDimenSpacing = item.hovered?.let {
            NetworkGeneralProperties(
                dimension = it.dimension,
                spacing = it.spacing,
                flexChild = it.flexChild,
                background = it.background
            )
        }.mergeWith(hoveredCommon)
        hoveredCommon = hoveredDimenSpacing

        // Same merge-then-store pattern as pressed, using focussedCommon.
        val focussedDimenSpacing = item.focussed?.let {
            NetworkGeneralProperties(
                dimension = it.dimension,
                spacing = it.spacing,
                flexChild = it.flexChild,
                background = it.background
            )
        }.mergeWith(focussedCommon)
        focussedCommon = focussedDimenSpacing

        // Same merge-then-store pattern as pressed, using disabledCommon.
        val disabledDimenSpacing = item.disabled?.let {
            NetworkGeneralProperties(
                dimension = it.dimension,
                spacing = it.spacing,
                flexChild = it.flexChild,
                background = it.background
            )
        }.mergeWith(disabledCommon)
        disabledCommon = disabledDimenSpacing

        // Produces one result per element block, built from the merged values, so the output list
        // has as many entries as own has.
        toGeneralPropertiesBlockStateModel(
            BasicStateStylingBlock(
                defaultState = defaultDimenSpacing,
                pressed = pressedDimenSpacing,
                hovered = hoveredDimenSpacing,
                focussed = focussedDimenSpacing,
                disabled = disabledDimenSpacing
            )
        )
    }

    // Null when styles, elements or own is null; the orEmpty below turns that into an empty list.
    val styling = textBlockWithCommonFlexChild

    // Link text styles come from the separate link element list. They are cascaded on their own
    // and never mix with the own text styles.
    val linkStyle = styles?.elements?.link?.map {
        BasicStateStylingBlock(
            defaultState = it.defaultState.text.toTextStylingProperties(),
            pressed = it.pressed?.text?.toTextStylingProperties(),
            hovered = it.hovered?.text?.toTextStylingProperties(),
            focussed = it.focussed?.text?.toTextStylingProperties(),
            disabled = it.disabled?.text?.toTextStylingProperties()
        )
    }
    // The properties list is copied into a new ArrayList before it is stored.
    return TextModel.Rich(
        properties = ArrayList(styling.orEmpty()),
        breakpoints = getBreakpoint(breakpoints),
        transitionProperties = styles?.conditionalTransitions?.let { transition ->
            val transitionStyle = transition.value.own
            ConditionalStyleTransitionModel(
                transition.predicates.map { it.toWhenPredicateModel(layoutType) },
                transition.duration,
                transformTransitionStylingModel(
                    null,
                    transitionStyle?.background,
                    null,
                    transitionStyle?.dimension,
                    transitionStyle?.flexChild,
                    transitionStyle?.spacing,
                    transitionStyle?.text
                )
            )
        },
        order = styles?.elements?.own?.getOrNull(0)?.defaultState?.flexChild?.order ?: 0,
        style = toTextStylingPropertiesStateBlock(
            styles?.elements?.own?.map { textStyles ->
                BasicStateStylingBlock(
                    defaultState = textStyles.defaultState.text,
                    pressed = textStyles.pressed?.text,
                    hovered = textStyles.hovered?.text,
                    focussed = textStyles.focussed?.text,
                    disabled = textStyles.disabled?.text
                )
            }.orEmpty()
        ),
        linkStyle = toTextStylingPropertiesStateBlock(linkStyle.orEmpty()),
        text = dataBinding.bindValue(value, contextKey, offer),
        linkOpenTarget = when (openLinks) {
            // Only an explicit Internally maps to the internal target; Externally, null and any
            // other value all become Externally.
            LinkOpenTarget.Internally -> com.raltetia.core.model.layout.LinkOpenTarget.Internally
            else -> com.raltetia.core.model.layout.LinkOpenTarget.Externally
        }
    )
}

/**
 * A null receiver gives null. lineHeight, horizontalTextAlign and lineLimit are always null here,
 * so in the link cascade they stay null in every block. getHorizontalTextAlignment then turns that
 * null into Left for every link state.
 */
private fun InlineTextStylingProperties?.toTextStylingProperties() = this?.let {
    TextStylingProperties(
        textColor = it.textColor,
        fontSize = it.fontSize,
        fontFamily = it.fontFamily,
        fontWeight = it.fontWeight,
        lineHeight = null,
        horizontalTextAlign = null,
        fontStyle = it.fontStyle,
        baselineTextAlign = it.baselineTextAlign,
        textTransform = it.textTransform,
        letterSpacing = it.letterSpacing,
        textDecoration = it.textDecoration,
        lineLimit = null
    )
}

/**
 * Per-state cascade over the blocks. A state's own values win, then this block's accumulated
 * default, then the same state accumulated from earlier blocks. Example: block 1 has default
 * {fontSize 14, textColor A} and pressed {textColor B}, so its pressed state is {B, 14}. Block 2
 * has default {textColor C} and pressed {fontSize 12}. Its default becomes {C, 14}, and its
 * pressed becomes {12, C}, because the current default fills textColor before the earlier pressed
 * B is consulted.
 */
@Suppress("ComplexMethod")
internal fun toTextStylingPropertiesStateBlock(
    properties: List<BasicStateStylingBlock<TextStylingProperties?>>
): List<BasicStateBlockModel<TextStylingPropertiesModel>> {
    // Holds one entry per input block, in input order; an empty input gives an empty list.
    val result = mutableListOf<BasicStateBlockModel<TextStylingPropertiesModel>>()

    // Unlike the other four, defaultCommon is never reset. Every default field set in any earlier
    // block persists until a later block's default overrides it.
    var defaultCommon: TextStylingProperties? = null
    var pressedCommon: TextStylingProperties? = null
    var hoveredCommon: TextStylingProperties? = null
    var focussedCommon: TextStylingProperties? = null
    var disabledCommon: TextStylingProperties? = null
    properties.forEach { stateBlock ->
        defaultCommon = stateBlock.defaultState.additiveDeepCopy(defaultCommon)

        // When a block has no pressed state, pressedCommon becomes null. Block 3's pressed state
        // therefore cannot inherit block 1's pressed values if block 2 lacked one.
        pressedCommon = stateBlock.pressed
            ?.additiveDeepCopy(defaultCommon)
            ?.additiveDeepCopy(pressedCommon)

        hoveredCommon = stateBlock.hovered
            ?.additiveDeepCopy(defaultCommon)
            ?.additiveDeepCopy(hoveredCommon)

        focussedCommon = stateBlock.focussed
            ?.additiveDeepCopy(defaultCommon)
            ?.additiveDeepCopy(focussedCommon)

        disabledCommon = stateBlock.disabled
            ?.additiveDeepCopy(defaultCommon)
            ?.additiveDeepCopy(disabledCommon)

        // A missing state falls back to the accumulated default, so a state is null only when
        // defaultCommon itself is still null.
        result.add(
            getTextStylingPropertiesStateBlock(
                BasicStateStylingBlock(
                    defaultState = defaultCommon,
                    pressed = pressedCommon ?: defaultCommon,
                    hovered = hoveredCommon ?: defaultCommon,
                    focussed = focussedCommon ?: defaultCommon,
                    disabled = disabledCommon ?: defaultCommon
                )
            )
        )
    }
    // Returns the list with one five-state entry for each input block.
    return result
}

/**
 * Merges two styles field by field: the receiver's non-null value wins and other fills the gaps.
 * The result is a new instance, so neither input is changed by the call. Because of the elvis
 * fallback, a null field in the receiver cannot clear a value inherited from other.
 */
internal fun TextStylingProperties?.additiveDeepCopy(
    other: TextStylingProperties?
): TextStylingProperties? {
    val result =
        if (this == null && other == null) {
            null
        } else {
            TextStylingProperties(
                textColor = this?.textColor ?: other?.textColor,
                fontSize = this?.fontSize ?: other?.fontSize,
                fontFamily = this?.fontFamily ?: other?.fontFamily,
                fontWeight = this?.fontWeight ?: other?.fontWeight,
                fontStyle = this?.fontStyle ?: other?.fontStyle,
                baselineTextAlign = this?.baselineTextAlign ?: other?.baselineTextAlign,
                textTransform = this?.textTransform ?: other?.textTransform,
                letterSpacing = this?.letterSpacing ?: other?.letterSpacing,
                lineHeight = this?.lineHeight ?: other?.lineHeight,
                textDecoration = this?.textDecoration ?: other?.textDecoration,
                horizontalTextAlign = this?.horizontalTextAlign ?: other?.horizontalTextAlign,
                lineLimit = this?.lineLimit ?: other?.lineLimit
            )
        }
    return result
}

/**
 * Maps each of the five states separately; a null state still produces a model through
 * getStateTextStylingPropertiesModel.
 */
internal fun getTextStylingPropertiesStateBlock(properties: BasicStateStylingBlock<TextStylingProperties?>) =
    BasicStateBlockModel(
        default = getStateTextStylingPropertiesModel(properties.defaultState),
        pressed = getStateTextStylingPropertiesModel(properties.pressed),
        hovered = getStateTextStylingPropertiesModel(properties.hovered),
        focussed = getStateTextStylingPropertiesModel(properties.focussed),
        disabled = getStateTextStylingPropertiesModel(properties.disabled)
    )

/**
 * A null style does not give null. It gives a model with horizontalTextAlign Left and fontStyle
 * Normal, with every other field null. textColor goes through toThemeColorModel only when present.
 */
internal fun getStateTextStylingPropertiesModel(textStyle: TextStylingProperties?) =
    TextStylingPropertiesModel(textColor = textStyle?.textColor?.toThemeColorModel(),
        fontSize = textStyle?.fontSize,
        fontFamily = textStyle?.fontFamily,
        fontWeight = getFontWeight(textStyle?.fontWeight),
        lineHeight = textStyle?.lineHeight,
        horizontalTextAlign = getHorizontalTextAlignment(textStyle?.horizontalTextAlign),
        baselineTextAlign = getBaselineTextAlignment(textStyle?.baselineTextAlign),
        fontStyle = getFontStyle(textStyle?.fontStyle),
        textTransform = getTextTransform(textStyle?.textTransform),
        letterSpacing = textStyle?.letterSpacing,
        textDecoration = getTextDecoration(textStyle?.textDecoration),
        lineLimit = textStyle?.lineLimit)

/**
 * Null maps to Left, so an absent alignment and an explicit Left give the same result.
 */
internal fun getHorizontalTextAlignment(
    horizontalTextAlign: FontJustification?
) = when (horizontalTextAlign) {
    FontJustification.Left, null -> HorizontalTextAlign.Left
    FontJustification.Right -> HorizontalTextAlign.Right
    FontJustification.Center -> HorizontalTextAlign.Center
    FontJustification.Start -> HorizontalTextAlign.Start
    FontJustification.End -> HorizontalTextAlign.End
    FontJustification.Justify -> HorizontalTextAlign.Justify
}

/**
 * Unlike alignment and font style, a missing weight stays null instead of taking a default.
 */
internal fun getFontWeight(fontWeight: FontWeight?) = when (fontWeight) {
    FontWeight.W100 -> FontWeightModel.W100
    FontWeight.W200 -> FontWeightModel.W200
    FontWeight.W300 -> FontWeightModel.W300
    FontWeight.W400 -> FontWeightModel.W400
    FontWeight.W500 -> FontWeightModel.W500
    FontWeight.W600 -> FontWeightModel.W600
    FontWeight.W700 -> FontWeightModel.W700
    FontWeight.W800 -> FontWeightModel.W800
    FontWeight.W900 -> FontWeightModel.W900
    null -> null
}

/**
 * Null maps to Normal, so a missing style cannot be told apart from an explicit Normal.
 */
internal fun getFontStyle(
    fontStyle: FontStyle?
) = when (fontStyle) {
    FontStyle.Normal, null -> FontStyleModel.Normal
    FontStyle.Italic -> FontStyleModel.Italic
}

/**
 * Null stays null; no default baseline is chosen here.
 */
internal fun getBaselineTextAlignment(
    baselineTextAlign: FontBaselineAlignment?
) = when (baselineTextAlign) {
    FontBaselineAlignment.Super -> BaselineTextAlign.Super
    FontBaselineAlignment.Sub -> BaselineTextAlign.Sub
    FontBaselineAlignment.Baseline -> BaselineTextAlign.Baseline
    null -> null
}

/**
 * The else branch covers null and any value not listed above, and yields null.
 */
internal fun getTextTransform(
    textTransform: TextTransform?
) = when (textTransform) {
    TextTransform.Capitalize -> com.raltetia.core.model.layout.TextTransform.Capitalize
    TextTransform.Uppercase -> com.raltetia.core.model.layout.TextTransform.UpperCase
    TextTransform.Lowercase -> com.raltetia.core.model.layout.TextTransform.Lowercase
    TextTransform.None -> com.raltetia.core.model.layout.TextTransform.None
    else -> null
}

/**
 * Null stays null, which is different from the explicit None value.
 */
internal fun getTextDecoration(
    textDecoration: TextDecoration?
) = when (textDecoration) {
    TextDecoration.Underline -> TextDecorationModel.Underline
    TextDecoration.StrikeThrough -> TextDecorationModel.StrikeThrough
    TextDecoration.None -> TextDecorationModel.None
    null -> null
}
