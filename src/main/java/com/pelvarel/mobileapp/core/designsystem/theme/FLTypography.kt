/*
 * Lists the text styles a typography implementation must supply, one read-only property per role.
 * None has a default, so every implementation must define each role.
 */
package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.ui.text.TextStyle

/**
 * The 29 text roles of the theme, one TextStyle each.
 */
interface FLTypography {
    /**
     * Adding a role here breaks each implementation until it defines the new property.
     */
    val largeTitleH2: TextStyle
    val largeTitleH3: TextStyle
    val largeTitle1: TextStyle
    val largeTitle2: TextStyle
    val largeTitle3: TextStyle
    val title1H5: TextStyle
    val title2H5: TextStyle
    val title3H5: TextStyle
    val title1H6: TextStyle
    val title2H6: TextStyle
    val title3H6: TextStyle
    val title1H7: TextStyle
    val title2H7: TextStyle
    val title3H7: TextStyle
    val headline1: TextStyle
    val headline2: TextStyle
    val body1: TextStyle
    val body2: TextStyle
    val callOut1: TextStyle
    val callOut2: TextStyle
    val callOut3: TextStyle
    val subHeadline1: TextStyle
    val subHeadline2: TextStyle
    val caption1: TextStyle
    val caption2: TextStyle
    val caption3: TextStyle
    val caption4: TextStyle
    val caption5: TextStyle
    val linkButtonTitle: TextStyle
}
