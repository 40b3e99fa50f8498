package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.ui.text.TextStyle

/**
 * Holds one TextStyle for each of the 29 roles of FLTypography, with no defaults, so every role
 * must be supplied. Being a data class, two instances are equal when all their styles are equal.
 */
data class TypographyData(
    override val largeTitleH2: TextStyle,
    override val largeTitleH3: TextStyle,
    override val largeTitle1: TextStyle,
    override val largeTitle2: TextStyle,
    override val largeTitle3: TextStyle,
    override val title1H5: TextStyle,
    override val title2H5: TextStyle,
    override val title3H5: TextStyle,
    override val title1H6: TextStyle,
    override val title2H6: TextStyle,
    override val title3H6: TextStyle,
    override val title1H7: TextStyle,
    override val title2H7: TextStyle,
    override val title3H7: TextStyle,
    override val headline1: TextStyle,
    override val headline2: TextStyle,
    override val body1: TextStyle,
    override val body2: TextStyle,
    override val callOut1: TextStyle,
    override val callOut2: TextStyle,
    override val callOut3: TextStyle,
    override val subHeadline1: TextStyle,
    override val subHeadline2: TextStyle,
    override val caption1: TextStyle,
    override val caption2: TextStyle,
    override val caption3: TextStyle,
    override val caption4: TextStyle,
    override val caption5: TextStyle,
    override val linkButtonTitle: TextStyle,
) : FLTypography
