/*
 * Renders one text component, either as plain text or as HTML text with styled links, and resolves
 * the font families it draws with. TextComponent picks the properties and styling entry for the
 * index, resolved for the current pseudo state, and passes them with the remembered transition
 * state through updateTransitionData. It builds the modifier and works out the string to show from
 * the bind data, then hands everything to Text or RoktHtmlText. resolveFontFamily turns a font
 * family name into a FontFamily by looking it up in the font family store, storing loaded families
 * in the store's fontFamilyCache and reporting failures as UiException events through onEventSent.
 */
package com.raltetia.core.uicomponent

import android.content.Context
import android.graphics.Typeface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Typeface as ComposeTypeface
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.raltetia.core.designsystem.component.RoktHtmlText
import com.raltetia.core.designsystem.component.SpanTransform
import com.raltetia.core.di.localFontFamilyStore
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.BindDataUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.ModifierPropertiesUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.RichTextUiModel
import com.raltetia.core.uimodel.TextStylingUiModel
import com.raltetia.core.uimodel.TextTransformUiModel
import com.raltetia.core.uimodel.TextUiModelContract
import com.raltetia.core.uimodel.clampedViewableItemCount
import com.raltetia.core.uimodel.resolvePseudoStateValue
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.core.utilities.getAssetFile
import kotlin.math.ceil

/**
 * Draws nothing when the bind data is neither Value nor State, or when the resulting string is
 * empty. The boxed textColor, fontSize and maxLines values from the transition data are cast to
 * Color, TextUnit and Int, so they must hold those types.
 */
@Composable
internal fun TextComponent(
    uiModel: TextUiModelContract,
    index: Int,
    time: Long,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (BaseContract.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    val properties = uiModel.properties
    // Clamps the index to the last properties entry. With 3 entries, maxIndex is 2, so index 5
    // selects 2 and index 1 selects 1; with null or empty properties, index 0 falls through to 0.
    val maxIndex = (properties?.size ?: 0) - 1
    val selectedIndex = when {
        index <= maxIndex -> index
        !properties.isNullOrEmpty() -> maxIndex
        else -> 0
    }
    // Resolve the values for the current pseudo state
    val pseudoProperties =
        resolvePseudoStateValue(pseudoState, selectedIndex, properties)
    // Uses the same clamped index against the styling list, so properties and styling are read
    // from the same entry.
    val fontStyle =
        resolvePseudoStateValue(pseudoState, selectedIndex, uiModel.styling)
    // When no pseudo-state value resolves, the first styling entry's default is used; this
    // requires styling to be non-empty with a non-null default there.
    val styling = fontStyle ?: uiModel.styling[0].default!!

    // The remembered style state is keyed on time and receives the raw index, not the clamped
    // selectedIndex.
    val state =
        rememberStyleState(
            transitionProperty = uiModel.transitionProperty,
            transitionPredicates = uiModel.transitionPredicates,
            key = time,
            componentState = componentState,
            index = index,
        )
    // The returned properties carry the animated text color, font size, weight and max lines that
    // both render paths read, so styling values are used only where no transition value exists.
    val updatedModifierProperties = updateTransitionData(
        state = state.value,
        properties = pseudoProperties,
        transitionProperty = uiModel.transitionProperty,
        isDisplayed = componentState.isDisplayed,
        transitionDuration = uiModel.transitionDuration,
        textStyling = styling,
    )
    // Visibility from componentState is passed alongside the properties when the modifier is
    // built.
    val componentModifier = createModifier(updatedModifierProperties, componentState.isDisplayed)

    val viewableItemCount = clampedViewableItemCount(index, componentState.viewableItems)
    // Process any reference the bindData entity.
    val bindData = styling.text

    // Value text gets its offer placeholders filled in; State shows the current step as a 1-based
    // number, so currentIndex 0 displays "1".
    val displayedValue = when (bindData) {
        is BindDataUiModel.Value -> { // Support for the bindDataOffers
            var processText = bindData.text
            val currentStepIndex = componentState.currentIndex
            val denominator = viewableItemCount.toDouble()
            // Int divided by Double gives a fractional page number that is rounded up. With 2
            // viewable items, currentIndex 0 gives offer 1, currentIndex 3 gives ceil(1.5) + 1 =
            // 3, and currentIndex 4 gives ceil(2.0) + 1 = 3.
            val currentOffer = (ceil(currentStepIndex / denominator)).toInt() + 1
            // Total offers is the page count split into groups of viewable items. With pageCount 6
            // and 2 viewable items, this is 3.
            val maxOffer =
                (ceil(componentState.pageCount / denominator)).toInt()
            // minOf caps the current offer at the total, so the displayed text never reads past
            // the last offer. For example, currentIndex 6 with 2 viewable items gives 4, which is
            // shown as 3 of 3.
            val offerReplacementMap =
                mapOf(
                    "%^CURRENT_OFFER^%" to minOf(currentOffer, maxOffer).toString(),
                    "%^TOTAL_OFFERS^%" to maxOffer.toString(),
                )
            // Every occurrence of each placeholder is replaced. Text without placeholders passes
            // through unchanged.
            offerReplacementMap.forEach { (key, value) ->
                processText = processText.replace(key, value)
            }
            processText
        }

        is BindDataUiModel.State -> {
            (componentState.currentIndex + 1).toString()
        }

        else -> return
    }

    // An empty result, including a Value whose text is empty, skips both render paths, so no
    // layout node is emitted.
    val hasText = displayedValue.isNotEmpty()

    if (hasText) {
        if (uiModel is RichTextUiModel) {
            // RichTextUiModel path - render with HTML support
            val linkStyles = uiModel.linkStyling
            val maxLinkIndex = linkStyles.size - 1
            // The link styling list is clamped the same way as properties, with its own size, so
            // the two lists may differ in length.
            val linkIndex =
                when {
                    index <= maxLinkIndex -> index
                    linkStyles.isNotEmpty() -> maxLinkIndex
                    else -> 0
                }

            // The body font uses the animated font weight, not the styling weight, and falls back
            // to SansSerif when resolution returns null.
            val fontFamily = resolveFontFamily(
                fontFamilyName = styling.fontFamily,
                fontWeight = updatedModifierProperties.fontWeight,
                fontStyle = styling.fontStyle,
                onEventSent = onEventSent,
            ) ?: FontFamily.SansSerif

            val linkFontWeight = updatedModifierProperties.fontWeight
            val maxLines = updatedModifierProperties.maxLines

            // Pick the link style for the current pseudo state, falling back to the default state
            val selectedLinkStyle = linkStyles.getOrNull(linkIndex)?.pressed
            val defaultLinkStyle = linkStyles.getOrNull(linkIndex)?.focussed
            val hoveredLinkStyle = linkStyles.getOrNull(linkIndex)?.hovered
            val disabledLinkStyle = linkStyles.getOrNull(linkIndex)?.disabled

            // Precedence is pressed, then focused, then hovered, each taken only if that style
            // exists. For example, pressed and focused with no pressed style yields the focussed
            // style. Otherwise the entry's default is used, and failing that the first entry's
            // default, which must be non-null.
            val linkStyle = when {
                pseudoState.isPressed && selectedLinkStyle != null -> selectedLinkStyle
                pseudoState.isFocused && defaultLinkStyle != null -> defaultLinkStyle
                pseudoState.isHovered && hoveredLinkStyle != null -> hoveredLinkStyle
                else -> linkStyles.getOrNull(linkIndex)?.default ?: linkStyles[0].default!!
            }

            // Each link color and size below is replaced by the animated body value when the link
            // style leaves it Unspecified.
            val compositeModifier = modifier.then(componentModifier)

            // Get resolved values from link styling, falling back to updatedModifierProperties
            val resolvedTextColor = if (linkStyle.textColor == Color.Unspecified) {
                (updatedModifierProperties.textColor.value as Color)
            } else {
                linkStyle.textColor
            }
            // An Unspecified link font size takes the animated body size, so links follow
            // font-size transitions unless they set their own.
            val resolvedFontSize = if (linkStyle.fontSize == TextUnit.Unspecified) {
                (updatedModifierProperties.fontSize.value as TextUnit)
            } else {
                linkStyle.fontSize
            }

            // Every link attribute that is null or Unspecified inherits from the body styling or
            // animated properties. The link font is resolved separately with the link's own
            // family, weight and style, so links can use a different typeface from the body.
            val spanStyle = SpanStyle(
                color = resolvedTextColor,
                fontSize = resolvedFontSize,
                fontWeight = linkStyle.fontWeight ?: updatedModifierProperties.fontWeight,
                fontStyle = linkStyle.fontStyle ?: styling.fontStyle,
                fontFamily = resolveFontFamily(
                    fontFamilyName = linkStyle.fontFamily ?: styling.fontFamily,
                    fontWeight = linkStyle.fontWeight ?: updatedModifierProperties.fontWeight,
                    fontStyle = linkStyle.fontStyle ?: styling.fontStyle,
                    onEventSent = onEventSent,
                ) ?: FontFamily.SansSerif,
                letterSpacing = if (linkStyle.letterSpacing == TextUnit.Unspecified) {
                    styling.letterSpacing
                } else {
                    linkStyle.letterSpacing
                },
                baselineShift = linkStyle.baselineShift ?: styling.baselineShift,
                textDecoration = linkStyle.textDecoration ?: styling.textDecoration,
            )

            // The mapping is recomputed only when the link text transform changes. As a when
            // expression with no else branch, it must cover every TextTransformUiModel case, so a
            // new case needs a branch here.
            val spanTransform = remember(linkStyle.textTransform) {
                when (linkStyle.textTransform) {
                    TextTransformUiModel.UpperCase -> SpanTransform.Uppercase
                    TextTransformUiModel.Lowercase -> SpanTransform.Lowercase
                    TextTransformUiModel.Capitalize -> SpanTransform.CapitaliseWords
                    TextTransformUiModel.None -> SpanTransform.None
                }
            }

            // Body attributes come from the animated properties and styling, while linkStyle and
            // transform apply only to link spans. A link click forwards its URL with the model's
            // linkTarget as a UrlSelection event.
            RoktHtmlText(
                text = displayedValue,
                color = (updatedModifierProperties.textColor.value as Color),
                fontSize = (updatedModifierProperties.fontSize.value as TextUnit),
                lineHeight = styling.lineHeight,
                maxLines = maxLines.value as Int,
                letterSpacing = styling.letterSpacing,
                modifier = compositeModifier,
                fontFamily = fontFamily,
                fontWeight = linkFontWeight,
                textAlign = styling.textAlign,
                baselineShift = styling.baselineShift,
                fontStyle = styling.fontStyle,
                textDecoration = styling.textDecoration,
                onLinkClick = { url ->
                    onEventSent(
                        BaseContract.Event.UrlSelection(
                            url = url,
                            linkTarget = uiModel.linkTarget,
                        ),
                    )
                },
                linkStyle = spanStyle,
                transform = spanTransform,
            )
        } else {
            // Regular TextUiModel path - render as plain text
            val fontFamily = resolveFontFamily(
                fontFamilyName = styling.fontFamily,
                fontWeight = updatedModifierProperties.fontWeight,
                fontStyle = styling.fontStyle,
                onEventSent = onEventSent,
            ) ?: FontFamily.SansSerif

            // Plain text combines the animated color, size and weight with the static styling
            // fields for the remaining attributes.
            val textStyle = TextStyle(
                color = (updatedModifierProperties.textColor.value as Color),
                fontSize = (updatedModifierProperties.fontSize.value as TextUnit),
                fontWeight = updatedModifierProperties.fontWeight,
                fontStyle = styling.fontStyle,
                fontFamily = fontFamily,
                letterSpacing = styling.letterSpacing,
                baselineShift = styling.baselineShift,
                textDecoration = styling.textDecoration,
                textAlign = styling.textAlign,
                lineHeight = styling.lineHeight,
            )

            // Text that exceeds the animated maxLines is cut off with an ellipsis.
            Text(
                text = displayedValue,
                modifier = modifier.then(componentModifier),
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = (updatedModifierProperties.maxLines.value as Int),
            )
        }
    }
}

/**
 * Lookup order is partner typefaces, then fontFamilyCache, then, for names absent from
 * fontFilePathMap, the pending font files or loadFontFamily. Names present in fontFilePathMap are
 * loaded directly from their asset path.
 */
@Composable
fun resolveFontFamily(
    fontFamilyName: String?,
    fontWeight: FontWeight?,
    fontStyle: FontStyle? = null,
    onEventSent: (BaseContract.Event) -> Unit,
): FontFamily? {
    /**
     * Resolves the font family for [fontFamilyName]: a partner typeface, a cached font family,
     * the pending font files or the bundled font file.
     * Returns null if no font family name is provided or the font family could not be loaded.
     */
    val context: Context = LocalContext.current
    // The cast requires the composition local to provide a FontFamilyStoreImpl; any other
    // implementation throws ClassCastException.
    val fontFamilyStore = localFontFamilyStore.current as FontFamilyStoreImpl
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // remember is keyed on the font arguments, so the font family is resolved again when any of
    // them changes.
    return remember(fontFamilyName, fontWeight, fontStyle) {
        // A null name yields null, which callers here replace with SansSerif.
        val resolvedFontFamilyName = fontFamilyName ?: return@remember null

        // Return the partner typeface if available
        if (fontFamilyStore.fontFamilies.containsKey(resolvedFontFamilyName)) {
            // A registered partner name whose stored entry returns null is reported and yields
            // null, without falling through to the cache or files.
            val typeface = fontFamilyStore.fontFamilies[resolvedFontFamilyName]?.get()
            if (typeface != null) {
                return@remember FontFamily(ComposeTypeface(typeface))
            } else {
                onEventSent.invoke(
                    BaseContract.Event.UiException(
                        throwable = Throwable("Could not get partner typeface"),
                    ),
                )
                return@remember null
            }
        }
        if (fontFamilyStore.fontFamilyCache.containsKey(resolvedFontFamilyName)) {
            // A name already in the cache is returned as stored, so a family written below is
            // reused on later calls without loading again.
            return@remember fontFamilyStore.fontFamilyCache[resolvedFontFamilyName]
        }
        if (!fontFamilyStore.fontFilePathMap.containsKey(resolvedFontFamilyName)) {
            // Check if resolvedFontFamilyName exists in pendingFonts
            var fontFamily: FontFamily? = null
            if (fontFamilyStore.pendingFonts.containsKey(resolvedFontFamilyName)) {
                try {
                    val fontFiles = fontFamilyStore.pendingFonts[resolvedFontFamilyName] ?: emptyList()

                    // Each pending font item becomes one Font carrying its own weight and style,
                    // so the family can hold several weight and style variants.
                    val fonts = fontFiles.map { fontItem ->
                        val fontWeightValue = fontItem.fontWeight

                        // A postscript name that is a key in fontFilePathMap is opened by its mapped
                        // asset path; any other name is opened as a file through getAssetFile.
                        if (fontFamilyStore.fontFilePathMap.containsKey(fontItem.fontPostscriptName)) {
                            Font(
                                path = fontFamilyStore.fontFilePathMap.getValue(fontItem.fontPostscriptName),
                                assetManager = context.assets,
                                weight = fontWeightValue,
                                style = fontItem.fontStyle,
                            )
                        } else {
                            Font(
                                file = getAssetFile(
                                    context = context,
                                    name = fontItem.fontPostscriptName,
                                ),
                                weight = fontWeightValue,
                                style = fontItem.fontStyle,
                            )
                        }
                    }
                    // An exception from opening any font file or building the family switches the
                    // whole name to loadFontFamily, so pending fonts are never partly used.
                    fontFamily = FontFamily(fonts)
                } catch (e: Exception) {
                    // Fall back to loading the font family from the store
                    fontFamily = fontFamilyStore.loadFontFamily(
                        context,
                        resolvedFontFamilyName,
                        onEventSent,
                    )
                }
            } else {
                fontFamily = fontFamilyStore.loadFontFamily(
                    context,
                    resolvedFontFamilyName,
                    onEventSent,
                )
            }
            try {
                // The resolve result is discarded; the call forces the family to load now, so a
                // family that fails is reported here and stored as null instead of failing later
                // during text layout.
                fontFamilyResolver.resolve(
                    fontFamily = fontFamily,
                    fontWeight = fontWeight ?: FontWeight.Normal,
                    fontStyle = fontStyle ?: FontStyle.Normal,
                    fontSynthesis = FontSynthesis.All,
                )
            } catch (e: Exception) {
                onEventSent.invoke(
                    BaseContract.Event.UiException(
                        throwable = e,
                    ),
                )
                fontFamily = null
            }
            // The cache entry is written even when fontFamily is null, and the return reads it
            // back from the cache.
            fontFamilyStore.fontFamilyCache[resolvedFontFamilyName] = fontFamily
            return@remember fontFamilyStore.fontFamilyCache[resolvedFontFamilyName]
        } else {
            return@remember try {
                val fontPath = fontFamilyStore.fontFilePathMap.getOrDefault(resolvedFontFamilyName, "")
                // The path comes from fontFilePathMap because the name was found there.
                // createFromAsset throws if the asset cannot be read as a font.
                val typeface = Typeface.createFromAsset(context.assets, fontPath)
                fontFamilyStore.fontFamilyCache[resolvedFontFamilyName] = FontFamily(
                    ComposeTypeface(typeface),
                )
                fontFamilyStore.fontFamilyCache[resolvedFontFamilyName]
            } catch (e: Exception) {
                // Unlike the branch above, a failure here is not cached, so the asset is tried
                // again the next time the remembered block is recomputed.
                onEventSent.invoke(
                    BaseContract.Event.UiException(
                        throwable = e,
                    ),
                )
                return@remember null
            }
        }
    }
}
