/*
 * Declares the font families the theme draws on: three are bundled as app resources and one is
 * fetched at runtime as a downloadable font. It also builds a Material3 Typography from the
 * typography tokens, with the large heading roles in the bundled standard family and the smaller
 * roles in the downloaded one.
 */
package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import com.pelvarel.mobileapp.core.designsystem.R

val classicFontFamily = FontFamily(
    Font(R.font.pelvarel_classic)
)

val standardFontFamily = FontFamily(
    Font(R.font.pelvarel_standard)
)

val stripedFontFamily = FontFamily(
    Font(R.font.pelvarel_striped)
)

/**
 * Fonts are requested through the Google Play services font provider, and the certificate array
 * lets the system check the provider package before any font loads.
 */
private val googleFontProvider = GoogleFont.Provider(
    providerAuthority = "com.google.android.gms.fonts",
    providerPackage = "com.google.android.gms",
    certificates = R.array.com_google_android_gms_fonts_certs
)

private val interFont = GoogleFont("Inter")

/**
 * Only Bold, Medium, SemiBold and Black are declared, so a style asking for another weight is
 * matched to the nearest of these; while a download is pending or has failed, text renders in a
 * fallback font.
 */
val googleFontFamily = FontFamily(
    Font(interFont, googleFontProvider, FontWeight.Bold),
    Font(interFont, googleFontProvider, FontWeight.Medium),
    Font(interFont, googleFontProvider, FontWeight.SemiBold),
    Font(interFont, googleFontProvider, FontWeight.Black)
)

/**
 * Roles left out keep the Material3 defaults, and every role given here is Bold. Line heights
 * reuse other size tokens: headlineMedium draws 32.sp text on a 40.sp line taken from
 * largeTitle3Size, while headlineSmall and bodyLarge set their line height equal to their font
 * size, 34.sp and 16.sp.
 */
private val typography = Typography(
    headlineMedium = TextStyle(
        fontSize = TypographyTokens.largeTitle2Size,
        fontWeight = TypographyTokens.weightBold,
        fontFamily = standardFontFamily,
        lineHeight = TypographyTokens.largeTitle3Size
    ),
    headlineSmall = TextStyle(
        fontSize = TypographyTokens.title2H5Size,
        fontWeight = TypographyTokens.weightBold,
        fontFamily = standardFontFamily,
        lineHeight = TypographyTokens.title2H5Size
    ),
    titleLarge = TextStyle(
        fontSize = TypographyTokens.title3H5Size,
        fontWeight = TypographyTokens.weightBold,
        fontFamily = standardFontFamily,
        lineHeight = TypographyTokens.title1H6Size
    ),
    titleMedium = TextStyle(
        fontSize = TypographyTokens.title2H6Size,
        fontWeight = TypographyTokens.weightBold,
        fontFamily = googleFontFamily,
        lineHeight = TypographyTokens.title3H6Size
    ),
    bodyLarge = TextStyle(
        fontSize = TypographyTokens.title1H7Size,
        fontWeight = TypographyTokens.weightBold,
        fontFamily = googleFontFamily,
        lineHeight = TypographyTokens.title1H7Size
    ),
    bodyMedium = TextStyle(
        fontSize = TypographyTokens.title3H7Size,
        fontWeight = TypographyTokens.weightBold,
        fontFamily = googleFontFamily,
        lineHeight = TypographyTokens.headline2Size
    ),
    bodySmall = TextStyle(
        fontSize = TypographyTokens.body1Size,
        fontWeight = TypographyTokens.weightBold,
        fontFamily = googleFontFamily,
        lineHeight = TypographyTokens.body2Size
    ),
    labelMedium = TextStyle(
        fontSize = TypographyTokens.callOut1Size,
        fontWeight = TypographyTokens.weightBold,
        fontFamily = googleFontFamily,
        lineHeight = TypographyTokens.callOut2Size
    ),
    labelSmall = TextStyle(
        fontSize = TypographyTokens.callOut3Size,
        fontWeight = TypographyTokens.weightBold,
        fontFamily = googleFontFamily,
        lineHeight = TypographyTokens.subHeadline1Size
    )
)
