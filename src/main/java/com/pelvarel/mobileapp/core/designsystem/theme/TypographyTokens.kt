/*
 * Gathers the raw typography values in one object. It holds font weights, some aliases of them and
 * two getter functions, along with sp font sizes, line heights and letter spacing that the text
 * styles are built from.
 */
package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TypographyTokens {
    val weightBold = FontWeight.Bold
    val weightMedium = FontWeight.Medium
    val weightRegular = FontWeight.Normal
    val weightLight = FontWeight.Light
    val weightSemiBold = FontWeight.SemiBold
    /**
     * weightHeavy is FontWeight.Black, weight 900, one step above weightExtraBold at 800.
     */
    val weightHeavy = FontWeight.Black
    val weightExtraBold = FontWeight.ExtraBold
    val fontWeightBold = FontWeight.Bold
    /**
     * Each alias holds the same FontWeight as its source, so semiBold, emphasisFontWeight and
     * buttonFontWeight are all weight 600.
     */
    val semiBold = weightSemiBold
    val subtitleFontWeight = weightMedium
    val emphasisFontWeight = weightSemiBold
    val buttonFontWeight = weightSemiBold

    fun regularWeight(): FontWeight = weightRegular

    fun boldWeight(): FontWeight = weightBold

    /**
     * Sizes are in sp and so follow the user's font scale. The number in a name does not order the
     * sizes: largeTitle2Size is 32.sp but largeTitle3Size is 40.sp, which Typography.kt uses as a
     * line height.
     */
    val largeTitleH2Size = 138.sp
    val largeTitleH3Size = 100.sp
    val largeTitle1Size = 90.sp
    val largeTitle2Size = 32.sp
    val largeTitle3Size = 40.sp

    val title1H5Size = 26.sp
    val title2H5Size = 34.sp
    val title3H5Size = 20.sp

    val title1H6Size = 26.sp
    val title2H6Size = 16.sp
    val title3H6Size = 22.sp

    val title1H7Size = 16.sp
    val title2H7Size = 22.sp
    val title3H7Size = 14.sp

    val headline1Size = 32.sp
    val headline2Size = 20.sp

    val body1Size = 14.sp
    val body2Size = 18.sp

    val callOut1Size = 12.sp
    val callOut2Size = 16.sp
    val callOut3Size = 10.sp

    val subHeadline1Size = 12.sp
    val subHeadline2Size = 18.sp

    val caption1Size = 24.sp
    val caption2Size = 14.sp
    val caption3Size = 20.sp
    val caption4Size = 16.sp
    val caption5Size = 20.sp

    val linkButtonTitleLetterSpacing = 0.35.sp


    val titleExtraLargeSize = 40.sp
    val extraLargeLineHeight = 36.80.sp
    val labelLineHeight = 13.02.sp
    val displayLineHeight = 138.85.sp
    val displayLargeLineHeight = 118.02.sp

    val bannerSize = 50.sp
    val bannerLargeSize = 60.sp

    /**
     * The icon sizes are in sp as well, so anything drawn with them grows with the user's font
     * settings, unlike dp sizes.
     */
    val iconSize = 48.sp
    val iconLargeSize = 64.sp

    val headlineMediumSize = 28.sp
    val headlineMediumLineHeight = 36.sp
    val headlineSmallSize = 24.sp
    val headlineSmallLineHeight = 32.sp
    val titleLargeSize = 22.sp
    val titleLargeLineHeight = 28.sp
    val labelMediumSize = 12.sp
    val callOut2LineHeight = 20.sp
    val largeTitle1LineHeight = 90.sp
    val xExtraLargeTitleSize = 48.sp
    val xxExtraLargeTitleSize = 60.sp
    val lineHeightLarge = 28.sp
    val lineHeightXLarge = 36.sp
    val lineHeightXXLarge = 48.sp
    val letterSpacingTight = (-0.5).sp
    /**
     * fontSizeSmall, captionSize, captionFontSize, agreementFontSize, labelMediumSize and
     * callOut1Size are separate 12.sp values, and changing one leaves the others as they are.
     */
    val fontSizeSmall = 12.sp
    val fontSizeLarge = 18.sp
    val captionSize = 12.sp
    val captionFontSize = 12.sp
    val agreementFontSize = 12.sp
    val buttonSize = 16.sp
    val buttonLineHeight = 20.sp
}
