package com.drararix.mobileapp.universalapplication

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.pelvarel.mobileapp.core.designsystem.common.TypographyProvider
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyData
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.designsystem.theme.googleFontFamily

/**
 * Maps every TypographyData style to the matching style of ChampFLFontScheme, one named argument
 * per style. Roles the scheme has no style for take the role's own size token in the scheme's
 * font, at regular weight.
 */
class ChampsTypographyProvider : TypographyProvider {
    /**
     * Builds a new TypographyData on every call, so two results are never the same instance.
     * Compare them by content, not by reference.
     */
    override fun getTypography(): TypographyData = TypographyData(
        largeTitleH2 = role(TypographyTokens.largeTitleH2Size),
        largeTitleH3 = role(TypographyTokens.largeTitleH3Size),
        largeTitle1 = role(TypographyTokens.largeTitle1Size),
        largeTitle2 = ChampFLFontScheme.largeTitle2BoldStyle,
        largeTitle3 = role(TypographyTokens.largeTitle3Size),
        title1H5 = ChampFLFontScheme.title1H5BoldStyle,
        title2H5 = role(TypographyTokens.title2H5Size),
        title3H5 = ChampFLFontScheme.title3H5BoldStyle,
        title1H6 = role(TypographyTokens.title1H6Size),
        title2H6 = role(TypographyTokens.title2H6Size),
        title3H6 = role(TypographyTokens.title3H6Size),
        title1H7 = role(TypographyTokens.title1H7Size),
        title2H7 = ChampFLFontScheme.title2H7BoldStyle,
        title3H7 = ChampFLFontScheme.title3H7BoldStyle,
        headline1 = role(TypographyTokens.headline1Size),
        headline2 = role(TypographyTokens.headline2Size),
        body1 = ChampFLFontScheme.body1MediumStyle,
        body2 = role(TypographyTokens.body2Size),
        callOut1 = ChampFLFontScheme.callOut1MediumStyle,
        callOut2 = role(TypographyTokens.callOut2Size),
        callOut3 = role(TypographyTokens.callOut3Size),
        subHeadline1 = role(TypographyTokens.subHeadline1Size),
        subHeadline2 = role(TypographyTokens.subHeadline2Size),
        caption1 = ChampFLFontScheme.caption1BoldStyle,
        caption2 = role(TypographyTokens.caption2Size),
        caption3 = role(TypographyTokens.caption3Size),
        caption4 = role(TypographyTokens.caption4Size),
        caption5 = role(TypographyTokens.caption5Size),
        linkButtonTitle = ChampFLFontScheme.buttonExtraBoldStyle.copy(
            letterSpacing = TypographyTokens.linkButtonTitleLetterSpacing
        ),
    )

    private fun role(size: TextUnit): TextStyle = TextStyle(
        fontFamily = googleFontFamily,
        fontWeight = TypographyTokens.weightRegular,
        fontSize = size,
    )
}
