/*
 * Defines fixed Compose TextStyle values that all use googleFontFamily, each pairing a
 * TypographyTokens weight with a font-size token and a line-height token. The values are plain
 * vals built once when the object is first used, and they depend on nothing but the tokens they
 * read. In every style the line height reads a different token from the font size; for example,
 * the largeTitle2 styles set their lines with largeTitle3Size. Editing one token therefore changes
 * every style that reads it, in whichever role that style gives it.
 */
package com.drararix.mobileapp.universalapplication

import androidx.compose.ui.text.TextStyle
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.designsystem.theme.googleFontFamily

/**
 * Styles that share a name prefix mostly share both size tokens and differ only in weight, so
 * editing a size token moves the whole group; the callOut1 styles are split across two line-height
 * tokens.
 */
object ChampFLFontScheme {

    /**
     * The font size comes from buttonSize, but the line height comes from iconSize, so editing
     * iconSize also changes line spacing here.
     */
    val buttonExtraBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightExtraBold,
        fontSize = TypographyTokens.buttonSize,
        lineHeight = TypographyTokens.iconSize,
    )

    /**
     * The font size reads the lineHeightLarge token and the line height reads iconLargeSize, so
     * editing lineHeightLarge changes the glyph size of this style.
     */
    val iconLargeExtraBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightExtraBold,
        fontSize = TypographyTokens.lineHeightLarge,
        lineHeight = TypographyTokens.iconLargeSize,
    )

    /**
     * The three largeTitle2 styles share largeTitle2Size for their glyphs and largeTitle3Size for
     * their line height.
     */
    val largeTitle2ExtraBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightExtraBold,
        fontSize = TypographyTokens.largeTitle2Size,
        lineHeight = TypographyTokens.largeTitle3Size,
    )

    val largeTitle2BoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightBold,
        fontSize = TypographyTokens.largeTitle2Size,
        lineHeight = TypographyTokens.largeTitle3Size,
    )

    val largeTitle2SemiBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightSemiBold,
        fontSize = TypographyTokens.largeTitle2Size,
        lineHeight = TypographyTokens.largeTitle3Size,
    )

    /**
     * The three title1H5 styles space their lines with title2H5Size.
     */
    val title1H5ExtraBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightExtraBold,
        fontSize = TypographyTokens.title1H5Size,
        lineHeight = TypographyTokens.title2H5Size,
    )

    val title1H5BoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightBold,
        fontSize = TypographyTokens.title1H5Size,
        lineHeight = TypographyTokens.title2H5Size,
    )

    val title1H5SemiBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightSemiBold,
        fontSize = TypographyTokens.title1H5Size,
        lineHeight = TypographyTokens.title2H5Size,
    )

    /**
     * The three title3H5 styles take their line height from title1H6Size, a token from the H6
     * sizes.
     */
    val title3H5ExtraBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightExtraBold,
        fontSize = TypographyTokens.title3H5Size,
        lineHeight = TypographyTokens.title1H6Size,
    )

    val title3H5BoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightBold,
        fontSize = TypographyTokens.title3H5Size,
        lineHeight = TypographyTokens.title1H6Size,
    )

    val title3H5SemiBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightSemiBold,
        fontSize = TypographyTokens.title3H5Size,
        lineHeight = TypographyTokens.title1H6Size,
    )

    /**
     * The caption1 styles size their glyphs with subHeadline2Size and use caption1Size only as the
     * line height.
     */
    val caption1ExtraBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightExtraBold,
        fontSize = TypographyTokens.subHeadline2Size,
        lineHeight = TypographyTokens.caption1Size,
    )

    val caption1BoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightBold,
        fontSize = TypographyTokens.subHeadline2Size,
        lineHeight = TypographyTokens.caption1Size,
    )

    val caption1SemiBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightSemiBold,
        fontSize = TypographyTokens.subHeadline2Size,
        lineHeight = TypographyTokens.caption1Size,
    )

    /**
     * The title2H7 styles size their glyphs with title1H7Size and space their lines with
     * title2H7Size.
     */
    val title2H7ExtraBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightExtraBold,
        fontSize = TypographyTokens.title1H7Size,
        lineHeight = TypographyTokens.title2H7Size,
    )

    val title2H7SemiBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightSemiBold,
        fontSize = TypographyTokens.title1H7Size,
        lineHeight = TypographyTokens.title2H7Size,
    )

    val title2H7BoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightBold,
        fontSize = TypographyTokens.title1H7Size,
        lineHeight = TypographyTokens.title2H7Size,
    )

    /**
     * Built from the same arguments as title2H7SemiBoldStyle, so the two compare equal as
     * TextStyle values; they are still separate vals, and editing one does not update the other.
     */
    val title2H7SemiBoldAltStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightSemiBold,
        fontSize = TypographyTokens.title1H7Size,
        lineHeight = TypographyTokens.title2H7Size,
    )

    /**
     * The three title3H7 styles take their line height from headline2Size, which
     * body1MediumHeadlineStyle also reads, so editing that token changes all four styles.
     */
    val title3H7BoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightBold,
        fontSize = TypographyTokens.title3H7Size,
        lineHeight = TypographyTokens.headline2Size,
    )

    val title3H7LightStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightLight,
        fontSize = TypographyTokens.title3H7Size,
        lineHeight = TypographyTokens.headline2Size,
    )

    val title3H7SemiBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightSemiBold,
        fontSize = TypographyTokens.title3H7Size,
        lineHeight = TypographyTokens.headline2Size,
    )

    /**
     * body1BoldStyle and body1MediumStyle both use body2Size as their line height.
     */
    val body1BoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightBold,
        fontSize = TypographyTokens.body1Size,
        lineHeight = TypographyTokens.body2Size,
    )

    val body1MediumStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightMedium,
        fontSize = TypographyTokens.body1Size,
        lineHeight = TypographyTokens.body2Size,
    )

    /**
     * callOut1BoldStyle and callOut1MediumStyle space their lines with callOut2Size.
     */
    val callOut1BoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightBold,
        fontSize = TypographyTokens.callOut1Size,
        lineHeight = TypographyTokens.callOut2Size,
    )

    val callOut1MediumStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightMedium,
        fontSize = TypographyTokens.callOut1Size,
        lineHeight = TypographyTokens.callOut2Size,
    )

    /**
     * The Light, SemiBold and ExtraBold callOut1 styles space their lines with subHeadline1Size
     * instead, so callOut1 text can have different line spacing depending on its weight.
     */
    val callOut1LightStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightLight,
        fontSize = TypographyTokens.callOut1Size,
        lineHeight = TypographyTokens.subHeadline1Size,
    )

    val callOut1SemiBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightSemiBold,
        fontSize = TypographyTokens.callOut1Size,
        lineHeight = TypographyTokens.subHeadline1Size,
    )

    val callOut1ExtraBoldStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightExtraBold,
        fontSize = TypographyTokens.callOut1Size,
        lineHeight = TypographyTokens.subHeadline1Size,
    )

    /**
     * It matches body1MediumStyle in family, weight and font size and differs only in its
     * headline2Size line height.
     */
    val body1MediumHeadlineStyle: TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightMedium,
        fontSize = TypographyTokens.body1Size,
        lineHeight = TypographyTokens.headline2Size,
    )
}
