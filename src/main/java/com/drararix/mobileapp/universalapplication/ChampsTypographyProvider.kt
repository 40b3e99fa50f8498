package com.drararix.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.designsystem.common.TypographyProvider
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyData

/**
 * Maps every TypographyData style to the matching style of ChampFLFontScheme, one named argument
 * per style.
 */
class ChampsTypographyProvider : TypographyProvider {
    /**
     * The getter builds a new TypographyData on every read, so two reads are never the same
     * instance. Compare them by content, not by reference. Keep each argument name paired with the
     * scheme style of the same name, since a swap still compiles.
     */
    override val typography: TypographyData
        get() = TypographyData(
            displayLargeRegular = ChampFLFontScheme.displayLargeRegular,
            displayMediumRegular = ChampFLFontScheme.displayMediumRegular,
            displaySmallRegular = ChampFLFontScheme.displaySmallRegular,
            displayLargeBold = ChampFLFontScheme.displayLargeBold,
            displayMediumBold = ChampFLFontScheme.displayMediumBold,
            displaySmallBold = ChampFLFontScheme.displaySmallBold,
            headlineLargeItalic = ChampFLFontScheme.headlineLargeItalic,
            headlineMediumItalic = ChampFLFontScheme.headlineMediumItalic,
            headlineSmallItalic = ChampFLFontScheme.headlineSmallItalic,
            headlineLargeRegular = ChampFLFontScheme.headlineLargeRegular,
            headlineMediumRegular = ChampFLFontScheme.headlineMediumRegular,
            headlineSmallRegular = ChampFLFontScheme.headlineSmallRegular,
            headlineLargeBold = ChampFLFontScheme.headlineLargeBold,
            headlineMediumBold = ChampFLFontScheme.headlineMediumBold,
            headlineSmallBold = ChampFLFontScheme.headlineSmallBold,
            titleLargeItalic = ChampFLFontScheme.titleLargeItalic,
            titleMediumItalic = ChampFLFontScheme.titleMediumItalic,
            titleSmallItalic = ChampFLFontScheme.titleSmallItalic,
            titleLargeRegular = ChampFLFontScheme.titleLargeRegular,
            titleMediumRegular = ChampFLFontScheme.titleMediumRegular,
            titleSmallRegular = ChampFLFontScheme.titleSmallRegular,
            titleLargeBold = ChampFLFontScheme.titleLargeBold,
            titleMediumBold = ChampFLFontScheme.titleMediumBold,
            titleSmallBold = ChampFLFontScheme.titleSmallBold,
            bodyLargeRegular = ChampFLFontScheme.bodyLargeRegular,
            bodyMediumRegular = ChampFLFontScheme.bodyMediumRegular,
            bodySmallRegular = ChampFLFontScheme.bodySmallRegular,
            bodyLargeBold = ChampFLFontScheme.bodyLargeBold,
            bodyMediumBold = ChampFLFontScheme.bodyMediumBold
        )
}
