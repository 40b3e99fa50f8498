/*
 * Converts layout text models into Compose-ready UI models. toBlockStateUiModel converts the
 * general properties and each text style state block through toStyleStateBlockUiModel. That
 * function builds one TextStylingUiModel per interaction state via toTextStylingUiModel, which
 * applies getTransformText to the shared text and maps each layout enum to its Compose
 * counterpart. The darkTheme flag is passed down so colors resolve per theme. When the first
 * general state has a background image, the resulting basic or rich text model is wrapped by
 * createBoxUiModel.
 */
package com.raltetia.core.uimodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.BaselineTextAlign
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FontStyleModel
import com.raltetia.core.model.layout.FontWeightModel
import com.raltetia.core.model.layout.GeneralPropertiesModel
import com.raltetia.core.model.layout.HorizontalTextAlign
import com.raltetia.core.model.layout.TextDecorationModel
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.layout.TextStylingPropertiesModel
import com.raltetia.core.model.layout.TextTransform
import com.raltetia.core.model.layout.resolveColor
import java.util.Locale

/**
 * A null transform or a State binding passes through unchanged via toBindDataUiModel. A Value
 * binding is transformed, with a null text treated as the empty string, and any other binding kind
 * becomes Undefined.
 */
internal fun getTransformText(
    text: BindData<*>,
    textTransform: TextTransform?
): BindDataUiModel =
    if (textTransform == null || text is BindData.State) {
        toBindDataUiModel(text)
    } else if (text is BindData.Value) {
        val transformedText = when (textTransform) {
            // Splits on single spaces, so runs of spaces survive the join unchanged. Only each
            // word's first character is title-cased with the default locale and the rest is left
            // as is, so "hello wORLD" becomes "Hello WORLD".
            TextTransform.Capitalize -> (text.text
                ?: "").split(" ").joinToString(separator = " ") {
                var result = it
                // Consecutive spaces produce empty pieces; skipping them keeps it[0] from indexing
                // an empty string.
                if (it.isNotEmpty()) {
                    result = (
                        if (it[0].isLowerCase()) {
                            it[0].titlecase(Locale.getDefault())
                        } else {
                            it[0].toString()
                        }
                        ) +
                        it.substring(1)
                }
                result
            }
            TextTransform.Lowercase -> (text.text ?: "").lowercase()
            TextTransform.UpperCase -> (text.text ?: "").uppercase()
            TextTransform.None -> text.text ?: ""
        }
        BindDataUiModel.Value(transformedText)
    } else {
        BindDataUiModel.Undefined
    }

/**
 * Every state block calls this with the same text but its own textTransform, so one state can show
 * uppercase text while another shows the original. Unset sizes and colors become Unspecified
 * rather than a concrete value, and a null lineLimit becomes Int.MAX_VALUE so line count is not
 * capped.
 */
private fun TextStylingPropertiesModel.toTextStylingUiModel(
    text: BindData<*>,
    darkTheme: Boolean
) = TextStylingUiModel(
    text = getTransformText(text, textTransform),
    textColor = textColor?.resolveColor(darkTheme)?.parseColor() ?: Color.Unspecified,
    fontSize = fontSize?.sp ?: TextUnit.Unspecified,
    fontFamily = fontFamily,
    fontWeight = fontWeight.toFontWeight(),
    lineHeight = lineHeight?.sp ?: TextUnit.Unspecified,
    textAlign = toTextAlignValue(horizontalTextAlign),
    baselineShift = BaselineShift(baselineTextAlign.toBaselineShift()),
    fontStyle = fontStyle.toFontStyle(),
    letterSpacing = letterSpacing?.sp ?: TextUnit.Unspecified,
    textDecoration = textDecoration.toTextDecoration(),
    textTransform = textTransform.toTextTransformUiModel(),
    maxLines = lineLimit ?: Int.MAX_VALUE
)

/**
 * Returns a fraction for BaselineShift: 0.5 raises the text for superscript and -0.5 lowers it for
 * subscript. Null behaves like Baseline.
 */
private fun BaselineTextAlign?.toBaselineShift() =
    when (this) {
        BaselineTextAlign.Baseline -> 0f
        BaselineTextAlign.Super -> 0.5f
        BaselineTextAlign.Sub -> -0.5f
        null -> 0f
    }

/**
 * Null stays null, leaving the font style unset on the styling model.
 */
private fun FontStyleModel?.toFontStyle() =
    when (this) {
        FontStyleModel.Normal -> FontStyle.Normal
        FontStyleModel.Italic -> FontStyle.Italic
        null -> null
    }

/**
 * Maps weights one to one; null stays null instead of defaulting to W400.
 */
internal fun FontWeightModel?.toFontWeight() =
    when (this) {
        FontWeightModel.W100 -> FontWeight.W100
        FontWeightModel.W200 -> FontWeight.W200
        FontWeightModel.W300 -> FontWeight.W300
        FontWeightModel.W400 -> FontWeight.W400
        FontWeightModel.W500 -> FontWeight.W500
        FontWeightModel.W600 -> FontWeight.W600
        FontWeightModel.W700 -> FontWeight.W700
        FontWeightModel.W800 -> FontWeight.W800
        FontWeightModel.W900 -> FontWeight.W900
        null -> null
    }

internal fun toTextAlignValue(horizontalTextAlign: HorizontalTextAlign): TextAlign =
    when (horizontalTextAlign) {
        HorizontalTextAlign.Center -> TextAlign.Center
        HorizontalTextAlign.Left -> TextAlign.Left
        HorizontalTextAlign.Right -> TextAlign.Right
        HorizontalTextAlign.Justify -> TextAlign.Justify
        HorizontalTextAlign.Start -> TextAlign.Start
        HorizontalTextAlign.End -> TextAlign.End
    }

/**
 * StrikeThrough maps to Compose LineThrough; null stays null.
 */
private fun TextDecorationModel?.toTextDecoration() =
    when (this) {
        TextDecorationModel.None -> TextDecoration.None
        TextDecorationModel.StrikeThrough -> TextDecoration.LineThrough
        TextDecorationModel.Underline -> TextDecoration.Underline
        null -> null
    }

/**
 * Unlike the other mappers, null becomes None instead of null, so the styling model always carries
 * a transform value.
 */
private fun TextTransform?.toTextTransformUiModel(): TextTransformUiModel =
    when (this) {
        TextTransform.None -> TextTransformUiModel.None
        TextTransform.Capitalize -> TextTransformUiModel.Capitalize
        TextTransform.UpperCase -> TextTransformUiModel.UpperCase
        TextTransform.Lowercase -> TextTransformUiModel.Lowercase
        null -> TextTransformUiModel.None
    }

/**
 * Each state is converted on its own. A missing state stays null here and does not inherit from
 * default.
 */
internal fun toStyleStateBlockUiModel(
    text: BindData<*>,
    styles: BasicStateBlockModel<TextStylingPropertiesModel>,
    darkTheme: Boolean
) = BasicStateBlockUiModel(
    default = styles.default?.toTextStylingUiModel(text, darkTheme),
    pressed = styles.pressed?.toTextStylingUiModel(text, darkTheme),
    hovered = styles.hovered?.toTextStylingUiModel(text, darkTheme),
    focussed = styles.focussed?.toTextStylingUiModel(text, darkTheme),
    disabled = styles.disabled?.toTextStylingUiModel(text, darkTheme)
)

/**
 * Builds either a basic or a rich text UI model from the general states, style states and optional
 * transition. Both are wrapped in a box when a background image is present.
 */
internal fun TextModel.toBlockStateUiModel(darkTheme: Boolean): BlockStateUiModel {
    val textProperties: ArrayList<BasicStateBlockUiModel<ModifierPropertiesUiModel>>?
    val backgroundProperties = properties.asGeneralStates().firstOrNull()?.default?.background
    val textStylingModels: List<BasicStateBlockUiModel<TextStylingUiModel>>

    // Because backgroundProperties came from the first block's default, that default is non-null
    // in this branch. The box wrapper later reads textProperties[0].default with !! and relies on
    // this.
    if (backgroundProperties?.backgroundImage != null) {
        // With a background image, every state's general properties are copied before conversion.
        textProperties = properties.asGeneralStates().mapTo(ArrayList()) {
            toBasicStateBlockUiModel(BasicStateBlockModel(
                default = it.default?.copy(),
                pressed = it.pressed?.copy(),
                hovered = it.hovered?.copy(),
                focussed = it.focussed?.copy(),
                disabled = it.disabled?.copy()
            ), null, null)
        }
    } else {
        textProperties = properties.asGeneralStates().mapTo(ArrayList()) { toBasicStateBlockUiModel(it, null, null) }
    }
    // When no style entries exist, a single block with only a default state is used, with the text
    // untransformed and sizes and color Unspecified.
    if (style.isNotEmpty()) {
        textStylingModels = style.asTextStates().map { toStyleStateBlockUiModel(text, it, darkTheme) }
    } else {
        // this default style is used when the layout has no style entries
        textStylingModels = listOf(
            BasicStateBlockUiModel(
                default = TextStylingUiModel(
                    text = getTransformText(text, TextTransform.None),
                    textColor = Color.Unspecified,
                    fontSize = TextUnit.Unspecified,
                    lineHeight = TextUnit.Unspecified,
                    letterSpacing = TextUnit.Unspecified
                )
            )
        )
    }
    val transition = transitionProperties
    // Converts the transition style only when both the transition and its style exist; otherwise
    // modifierProperties is null.
    val modifierProperties = transition?.style?.run {
        toModifierProperties(
            general = this.generalProperties,
            container = this.containerProperties,
            textStyle = this.textProperties
        )
    }
    val predicates = transition?.conditions?.mapTo(ArrayList()) {
        it.toPredicateUiModel()
    }
    // A missing transition gives priority 0 and null predicates.
    val priority = transition?.priority ?: 0

    // Only TextModel.Basic produces BasicTextUiModel; every other TextModel subtype goes down the
    // rich path.
    return when (this) {
        is TextModel.Basic -> if (backgroundProperties?.backgroundImage != null) {
            BasicTextUiModel(
                properties = textProperties,
                styling = textStylingModels,
                transitionProperty = modifierProperties,
                transitionPredicates = predicates,
                transitionDuration = priority
            ).let {
                createBoxUiModel(
                uiModel = it,
                modifierPropertiesUiModel = textProperties[0].default!!,
                backgroundProperties = backgroundProperties,
                imageModifierProperties = modifierProperties,
                transitionPredicates = predicates,
                transitionDuration = priority,
                isDarkTheme = darkTheme
            ) }
        } else {
            BasicTextUiModel(
                properties = textProperties,
                styling = textStylingModels,
                transitionProperty = modifierProperties,
                transitionPredicates = predicates,
                transitionDuration = priority
            )
        }

        else -> {
            // linkStyle is read only for TextModel.Rich. Other non-basic subtypes, or a Rich model
            // with no link styles, get the same untransformed default styling used for plain text.
            val linkStylingModels = if (this is TextModel.Rich && linkStyle.isNotEmpty()) {
                linkStyle.asTextStates().map { toStyleStateBlockUiModel(text, it, darkTheme) }
            } else {
                listOf(
                    BasicStateBlockUiModel(
                        default = TextStylingUiModel(
                            text = getTransformText(text, TextTransform.None),
                            textColor = Color.Unspecified,
                            fontSize = TextUnit.Unspecified,
                            lineHeight = TextUnit.Unspecified,
                            letterSpacing = TextUnit.Unspecified
                        )
                    )
                )
            }

            val linkTarget = linkOpenTarget.toLinkTarget()
            if (backgroundProperties?.backgroundImage != null) {
                RichTextUiModel(
                    properties = textProperties,
                    styling = textStylingModels,
                    transitionProperty = modifierProperties,
                    transitionPredicates = predicates,
                    transitionDuration = priority,
                    linkStyling = linkStylingModels,
                    linkTarget = linkTarget
                ).let {
                    // Wraps the rich model exactly as the basic path does. The first block's
                    // default modifier properties and the transition data are passed to the box as
                    // well as to the inner model.
                    createBoxUiModel(
                    uiModel = it,
                    modifierPropertiesUiModel = textProperties[0].default!!,
                    backgroundProperties = backgroundProperties,
                    imageModifierProperties = modifierProperties,
                    transitionPredicates = predicates,
                    transitionDuration = priority,
                    isDarkTheme = darkTheme
                ) }
            } else {
                RichTextUiModel(
                    properties = textProperties,
                    styling = textStylingModels,
                    transitionProperty = modifierProperties,
                    transitionPredicates = predicates,
                    transitionDuration = priority,
                    linkStyling = linkStylingModels,
                    linkTarget = linkTarget
                )
            }
        }
    }
}
