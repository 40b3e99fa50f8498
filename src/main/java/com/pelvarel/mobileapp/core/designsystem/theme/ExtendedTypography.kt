/*
 * Builds a fixed set of 50 Compose TextStyle values from shared font families and TypographyTokens
 * sizes, weights and line heights, then exposes them under screen-facing alias names. Each style
 * is a val created once per instance, so an instance never changes after construction. The alias
 * getters have no backing field and hand back one of the 50 base styles. equals, hashCode and
 * toString all walk the same 50 base styles in declaration order, so the three must be kept in
 * step whenever a style is added, removed or renamed.
 */
package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.ui.text.TextStyle
import javax.annotation.concurrent.Immutable

/**
 * Every property is a val set at construction, and the alias properties only read those vals, so
 * nothing in an instance changes after it is built. Two instances built the same way hold distinct
 * TextStyle objects but compare equal, because equals below compares TextStyle values structurally
 * rather than by identity.
 */
@Immutable
class ExtendedTypography {
    // Large Titles
    val headingExtraLargeClassicBold = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.largeTitleH2Size, lineHeight = TypographyTokens.largeTitleH2Size)
    val headingLargeClassicBold = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.largeTitle1Size, lineHeight = TypographyTokens.largeTitle1Size)
    /**
     * The weight here is read from the weightExtraBold property, not from the regularWeight() or
     * boldWeight() calls used by most styles. The line height comes from a separate
     * lineHeightXXLarge token rather than from a size token.
     */
    val headingLargeStriped = TextStyle(fontFamily = stripedFontFamily, fontWeight = TypographyTokens.weightExtraBold, fontSize = TypographyTokens.largeTitleH2Size, lineHeight = TypographyTokens.lineHeightXXLarge)

    // Headlines
    val headlineMediumStandardBold = TextStyle(fontFamily = standardFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.headlineMediumSize, lineHeight = TypographyTokens.headlineMediumLineHeight)
    /**
     * Within each family pair, the style without the Bold suffix calls boldWeight() and the
     * Bold-suffixed one calls regularWeight(). The pair's appearance depends on what those two
     * calls return, not on the suffix in the name.
     */
    val headlineMediumClassic = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.headlineMediumSize, lineHeight = TypographyTokens.headlineMediumLineHeight)
    val headlineMediumClassicBold = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.headlineMediumSize, lineHeight = TypographyTokens.headlineMediumLineHeight)
    val headlineMediumStriped = TextStyle(fontFamily = stripedFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.headlineMediumSize, lineHeight = TypographyTokens.headlineMediumLineHeight)
    val headlineMediumStripedBold = TextStyle(fontFamily = stripedFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.headlineMediumSize, lineHeight = TypographyTokens.headlineMediumLineHeight)
    val headlineMediumInter = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.headlineMediumSize, lineHeight = TypographyTokens.headlineMediumLineHeight)
    val headlineMediumInterBold = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.headlineMediumSize, lineHeight = TypographyTokens.headlineMediumLineHeight)

    // Headline Small
    val headlineSmallStandardBold = TextStyle(fontFamily = standardFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.headlineSmallSize, lineHeight = TypographyTokens.headlineSmallLineHeight)
    val headlineSmallClassic = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.headlineSmallSize, lineHeight = TypographyTokens.headlineSmallLineHeight)
    val headlineSmallClassicBold = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.headlineSmallSize, lineHeight = TypographyTokens.headlineSmallLineHeight)
    val headlineSmallStriped = TextStyle(fontFamily = stripedFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.headlineSmallSize, lineHeight = TypographyTokens.headlineSmallLineHeight)
    val headlineSmallStripedBold = TextStyle(fontFamily = stripedFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.headlineSmallSize, lineHeight = TypographyTokens.headlineSmallLineHeight)
    val headlineSmallInter = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.headlineSmallSize, lineHeight = TypographyTokens.headlineSmallLineHeight)
    val headlineSmallInterBold = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.headlineSmallSize, lineHeight = TypographyTokens.headlineSmallLineHeight)

    // Title Large
    val titleLargeStandardBold = TextStyle(fontFamily = standardFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.titleLargeSize, lineHeight = TypographyTokens.titleLargeLineHeight)
    val titleLargeClassic = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.titleLargeSize, lineHeight = TypographyTokens.titleLargeLineHeight)
    /**
     * Although this style sits in the title-large group, it takes labelMediumSize for its size and
     * subHeadline1Size as its line height. A change to the title-large tokens therefore leaves it
     * untouched.
     */
    val titleBannerClassic = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.labelMediumSize, lineHeight = TypographyTokens.subHeadline1Size)
    val titleLargeClassicBold = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.titleLargeSize, lineHeight = TypographyTokens.titleLargeLineHeight)
    val titleLargeStriped = TextStyle(fontFamily = stripedFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.titleLargeSize, lineHeight = TypographyTokens.titleLargeLineHeight)
    val titleLargeStripedBold = TextStyle(fontFamily = stripedFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.titleLargeSize, lineHeight = TypographyTokens.titleLargeLineHeight)
    val titleLargeInter = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.titleLargeSize, lineHeight = TypographyTokens.titleLargeLineHeight)
    val titleLargeInterBold = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.titleLargeSize, lineHeight = TypographyTokens.titleLargeLineHeight)

    // Title Medium
    val titleMediumInterBold = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.title2H6Size, lineHeight = TypographyTokens.title3H6Size)

    /**
     * This style and bodyLargeNormal share title1H7Size and title2H7Size. They differ only in
     * weight: weightLight here and boldWeight() on the next line.
     */
    val bodyLargeSemiBold = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.weightLight, fontSize = TypographyTokens.title1H7Size, lineHeight = TypographyTokens.title2H7Size)
    val bodyLargeNormal = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.title1H7Size, lineHeight = TypographyTokens.title2H7Size)
    /**
     * Three styles share title3H7Size and headline2Size: this one, bodyMediumBold and
     * bodyMediumBoldVariant. Their weights come from weightLight, weightMedium and regularWeight()
     * respectively.
     */
    val bodyMediumSemiBold = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.weightLight, fontSize = TypographyTokens.title3H7Size, lineHeight = TypographyTokens.headline2Size)
    /**
     * The line height is largeTitle1Size, the same token that headingLargeClassicBold uses for
     * both its size and its line height.
     */
    val titleExtraLargeSemiBold = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.headline1Size, lineHeight = TypographyTokens.largeTitle1Size)
    /**
     * This style and bodySmallNormal share body1Size and body2Size. This one takes weightMedium,
     * while bodySmallNormal calls boldWeight().
     */
    val bodySmallBold = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.weightMedium, fontSize = TypographyTokens.body1Size, lineHeight = TypographyTokens.body2Size)
    val bodyMediumBold = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.weightMedium, fontSize = TypographyTokens.title3H7Size, lineHeight = TypographyTokens.headline2Size)
    val bodyMediumBoldVariant = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.title3H7Size, lineHeight = TypographyTokens.headline2Size)
    /**
     * Four styles use labelMediumSize with callOut2Size line height: this one,
     * labelMediumVariantRegular, labelMediumVariant and labelMediumRegular.
     * labelMediumVariantRegular and labelMediumRegular are built from identical arguments, so they
     * compare equal even though equals and hashCode treat them as separate fields.
     */
    val labelSmallLight = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.weightRegular, fontSize = TypographyTokens.labelMediumSize, lineHeight = TypographyTokens.callOut2Size)
    val bodySmallNormal = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.body1Size, lineHeight = TypographyTokens.body2Size)
    val labelMediumVariantRegular = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.labelMediumSize, lineHeight = TypographyTokens.callOut2Size)
    val labelMediumVariant = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.labelMediumSize, lineHeight = TypographyTokens.callOut2Size)
    /**
     * This style and labelSmallSemiBold share callOut3Size and subHeadline1Size. This one calls
     * boldWeight(), and the other takes weightLight. Ten aliases below read this style.
     */
    val labelSmallRegular = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.callOut3Size, lineHeight = TypographyTokens.subHeadline1Size)
    val labelMediumRegular = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.labelMediumSize, lineHeight = TypographyTokens.callOut2Size)
    val labelSmallSemiBold = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.weightLight, fontSize = TypographyTokens.callOut3Size, lineHeight = TypographyTokens.subHeadline1Size)
    /**
     * Only this style and headingLargeStriped take the weightExtraBold property. This one pairs it
     * with the Standard family at label-medium size.
     */
    val labelStandardBold = TextStyle(fontFamily = standardFontFamily, fontWeight = TypographyTokens.weightExtraBold, fontSize = TypographyTokens.labelMediumSize, lineHeight = TypographyTokens.callOut2Size)
    /**
     * This style and annotations are the only two that set letterSpacing. Every other style leaves
     * letterSpacing at the TextStyle default.
     */
    val links = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.weightMedium, fontSize = TypographyTokens.caption2Size, lineHeight = TypographyTokens.caption3Size, letterSpacing = TypographyTokens.letterSpacingTight)
    /**
     * This style has the same size and line height as links but no letter spacing, and it calls
     * boldWeight() instead of using weightMedium. The button and buttonLabel aliases read it.
     */
    val linkButtonsLabel = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.caption2Size, lineHeight = TypographyTokens.caption3Size)
    /**
     * Pairs the smallest caption tokens, caption4Size and caption5Size, with the same tight letter
     * spacing used by links.
     */
    val annotations = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.caption4Size, lineHeight = TypographyTokens.caption5Size, letterSpacing = TypographyTokens.letterSpacingTight)
    /**
     * Four title3 styles share subHeadline2Size with caption1Size as line height. They differ by
     * family, Standard or Inter, and by the boldWeight() versus regularWeight() pairing.
     * title3Inter alone backs eight aliases below.
     */
    val title3Standard = TextStyle(fontFamily = standardFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.subHeadline2Size, lineHeight = TypographyTokens.caption1Size)
    val title3StandardBold = TextStyle(fontFamily = standardFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.subHeadline2Size, lineHeight = TypographyTokens.caption1Size)
    val title3Inter = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.boldWeight(), fontSize = TypographyTokens.subHeadline2Size, lineHeight = TypographyTokens.caption1Size)
    val title3InterBold = TextStyle(fontFamily = googleFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.subHeadline2Size, lineHeight = TypographyTokens.caption1Size)

    /**
     * The name and the size token are offset by one step: extraLargeTitle takes
     * xExtraLargeTitleSize, and xExtraLargeTitle on the next line takes xxExtraLargeTitleSize.
     */
    val extraLargeTitle = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.xExtraLargeTitleSize, lineHeight = TypographyTokens.lineHeightLarge)
    /**
     * This style and headingLargeStriped are the two that use lineHeightXXLarge.
     */
    val xExtraLargeTitle = TextStyle(fontFamily = classicFontFamily, fontWeight = TypographyTokens.regularWeight(), fontSize = TypographyTokens.xxExtraLargeTitleSize, lineHeight = TypographyTokens.lineHeightXXLarge)

    /**
     * Compares all 50 styles one by one. A new style property has to be added here, in hashCode
     * and in toString. If it is left out of this method, two instances that differ only in that
     * style compare equal.
     */
    // The styles screens read by their own names, each one of the styles above.
    val amountLabel: TextStyle get() = title3Inter
    /**
     * Each alias is a getter with no backing field that returns the same instance as its base
     * style, so changing a base style changes every alias that reads it. Aliases are left out of
     * equals, hashCode and toString because they carry no state of their own. This alias is one of
     * ten that read labelSmallRegular, along with caption, captionText, errorCaption, errorText,
     * footer, label, labelSmall, labelText and progressLabel.
     */
    val badge: TextStyle get() = labelSmallRegular
    /**
     * Eight aliases read bodySmallNormal: body, bodyText, defaultTextStyle, inputText, listItem,
     * pickupStyle, ratingText and sortReviewText.
     */
    val body: TextStyle get() = bodySmallNormal
    val bodyBold: TextStyle get() = bodySmallBold
    val bodyLarge: TextStyle get() = bodyLargeNormal
    val bodyText: TextStyle get() = bodySmallNormal
    /**
     * The button and buttonLabel aliases both return linkButtonsLabel, so changing one changes
     * both.
     */
    val button: TextStyle get() = linkButtonsLabel
    val buttonLabel: TextStyle get() = linkButtonsLabel
    val caption: TextStyle get() = labelSmallRegular
    val captionText: TextStyle get() = labelSmallRegular
    /**
     * This alias is one of eight that read title3Inter, together with amountLabel, sectionTitle,
     * sheetTitle, statusTitle, title, titleText and topBarTitle.
     */
    val cardTitle: TextStyle get() = title3Inter
    val defaultTextStyle: TextStyle get() = bodySmallNormal
    val errorCaption: TextStyle get() = labelSmallRegular
    val errorText: TextStyle get() = labelSmallRegular
    val footer: TextStyle get() = labelSmallRegular
    /**
     * h2Bold reads the Inter headline-medium style. heading and headline both read the Inter
     * headline-small style.
     */
    val h2Bold: TextStyle get() = headlineMediumInter
    val heading: TextStyle get() = headlineSmallInter
    val headline: TextStyle get() = headlineSmallInter
    val inputText: TextStyle get() = bodySmallNormal
    val label: TextStyle get() = labelSmallRegular
    val labelSmall: TextStyle get() = labelSmallRegular
    val labelText: TextStyle get() = labelSmallRegular
    /**
     * Forwards to the links style, so link text gets the tight letter spacing set there.
     */
    val link: TextStyle get() = links
    val listItem: TextStyle get() = bodySmallNormal
    val pickupStyle: TextStyle get() = bodySmallNormal
    val progressLabel: TextStyle get() = labelSmallRegular
    val ratingText: TextStyle get() = bodySmallNormal
    val sectionTitle: TextStyle get() = title3Inter
    val sheetTitle: TextStyle get() = title3Inter
    val sortReviewText: TextStyle get() = bodySmallNormal
    val statusTitle: TextStyle get() = title3Inter
    val title: TextStyle get() = title3Inter
    val titleText: TextStyle get() = title3Inter
    val topBarTitle: TextStyle get() = title3Inter

    /**
     * Returns false at the first base style that differs and true only when all 50 match. Each
     * comparison uses TextStyle equality, which checks the style's contents rather than object
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        // Identity check: comparing an instance with itself skips the 50 style comparisons.
        if (this === other) return true
        // Because the class is not open, this check admits only ExtendedTypography instances and
        // rejects null and every other type.
        if (other !is ExtendedTypography) return false

        // The checks follow the declaration order of the properties. Changing the order does not
        // change the result, only how early a mismatch returns.
        if (headingExtraLargeClassicBold != other.headingExtraLargeClassicBold) return false
        if (headingLargeClassicBold != other.headingLargeClassicBold) return false
        if (headingLargeStriped != other.headingLargeStriped) return false
        if (headlineMediumStandardBold != other.headlineMediumStandardBold) return false
        if (headlineMediumClassic != other.headlineMediumClassic) return false
        if (headlineMediumClassicBold != other.headlineMediumClassicBold) return false
        if (headlineMediumStriped != other.headlineMediumStriped) return false
        if (headlineMediumStripedBold != other.headlineMediumStripedBold) return false
        if (headlineMediumInter != other.headlineMediumInter) return false
        if (headlineMediumInterBold != other.headlineMediumInterBold) return false
        if (headlineSmallStandardBold != other.headlineSmallStandardBold) return false
        if (headlineSmallClassic != other.headlineSmallClassic) return false
        if (headlineSmallClassicBold != other.headlineSmallClassicBold) return false
        if (headlineSmallStriped != other.headlineSmallStriped) return false
        if (headlineSmallStripedBold != other.headlineSmallStripedBold) return false
        if (headlineSmallInter != other.headlineSmallInter) return false
        if (headlineSmallInterBold != other.headlineSmallInterBold) return false
        if (titleLargeStandardBold != other.titleLargeStandardBold) return false
        if (titleLargeClassic != other.titleLargeClassic) return false
        if (titleBannerClassic != other.titleBannerClassic) return false
        if (titleLargeClassicBold != other.titleLargeClassicBold) return false
        if (titleLargeStriped != other.titleLargeStriped) return false
        if (titleLargeStripedBold != other.titleLargeStripedBold) return false
        if (titleLargeInter != other.titleLargeInter) return false
        if (titleLargeInterBold != other.titleLargeInterBold) return false
        if (titleMediumInterBold != other.titleMediumInterBold) return false
        if (bodyLargeSemiBold != other.bodyLargeSemiBold) return false
        if (bodyLargeNormal != other.bodyLargeNormal) return false
        if (bodyMediumSemiBold != other.bodyMediumSemiBold) return false
        if (titleExtraLargeSemiBold != other.titleExtraLargeSemiBold) return false
        if (bodySmallBold != other.bodySmallBold) return false
        if (bodyMediumBold != other.bodyMediumBold) return false
        if (bodyMediumBoldVariant != other.bodyMediumBoldVariant) return false
        if (labelSmallLight != other.labelSmallLight) return false
        if (bodySmallNormal != other.bodySmallNormal) return false
        if (labelMediumVariantRegular != other.labelMediumVariantRegular) return false
        if (labelMediumVariant != other.labelMediumVariant) return false
        if (labelSmallRegular != other.labelSmallRegular) return false
        if (labelMediumRegular != other.labelMediumRegular) return false
        if (labelSmallSemiBold != other.labelSmallSemiBold) return false
        if (labelStandardBold != other.labelStandardBold) return false
        if (links != other.links) return false
        if (linkButtonsLabel != other.linkButtonsLabel) return false
        if (annotations != other.annotations) return false
        if (title3Standard != other.title3Standard) return false
        if (title3StandardBold != other.title3StandardBold) return false
        if (title3Inter != other.title3Inter) return false
        if (title3InterBold != other.title3InterBold) return false
        if (extraLargeTitle != other.extraLargeTitle) return false
        if (xExtraLargeTitle != other.xExtraLargeTitle) return false
        // Reached only when every one of the 50 base styles matched.
        return true
    }

    /**
     * Folds the same 50 base styles that equals compares, in the same order, so any two instances
     * equals accepts get the same hash. Int arithmetic wraps silently on overflow, which only
     * scrambles the value and never throws.
     */
    override fun hashCode(): Int {
        // The first style's hash is the seed, and it is not multiplied by 31.
        var result = headingExtraLargeClassicBold.hashCode()
        // Each step multiplies the running value by 31 before adding the next hash, so order
        // matters. If the first two style hashes were 1 and 2, the result here would be 31 * 1 + 2
        // = 33; with the two swapped, it would be 31 * 2 + 1 = 63.
        result = 31 * result + headingLargeClassicBold.hashCode()
        result = 31 * result + headingLargeStriped.hashCode()
        result = 31 * result + headlineMediumStandardBold.hashCode()
        result = 31 * result + headlineMediumClassic.hashCode()
        result = 31 * result + headlineMediumClassicBold.hashCode()
        result = 31 * result + headlineMediumStriped.hashCode()
        result = 31 * result + headlineMediumStripedBold.hashCode()
        result = 31 * result + headlineMediumInter.hashCode()
        result = 31 * result + headlineMediumInterBold.hashCode()
        result = 31 * result + headlineSmallStandardBold.hashCode()
        result = 31 * result + headlineSmallClassic.hashCode()
        result = 31 * result + headlineSmallClassicBold.hashCode()
        result = 31 * result + headlineSmallStriped.hashCode()
        result = 31 * result + headlineSmallStripedBold.hashCode()
        result = 31 * result + headlineSmallInter.hashCode()
        result = 31 * result + headlineSmallInterBold.hashCode()
        result = 31 * result + titleLargeStandardBold.hashCode()
        result = 31 * result + titleLargeClassic.hashCode()
        result = 31 * result + titleBannerClassic.hashCode()
        result = 31 * result + titleLargeClassicBold.hashCode()
        result = 31 * result + titleLargeStriped.hashCode()
        result = 31 * result + titleLargeStripedBold.hashCode()
        result = 31 * result + titleLargeInter.hashCode()
        result = 31 * result + titleLargeInterBold.hashCode()
        result = 31 * result + titleMediumInterBold.hashCode()
        result = 31 * result + bodyLargeSemiBold.hashCode()
        result = 31 * result + bodyLargeNormal.hashCode()
        result = 31 * result + bodyMediumSemiBold.hashCode()
        result = 31 * result + titleExtraLargeSemiBold.hashCode()
        result = 31 * result + bodySmallBold.hashCode()
        result = 31 * result + bodyMediumBold.hashCode()
        result = 31 * result + bodyMediumBoldVariant.hashCode()
        result = 31 * result + labelSmallLight.hashCode()
        result = 31 * result + bodySmallNormal.hashCode()
        result = 31 * result + labelMediumVariantRegular.hashCode()
        result = 31 * result + labelMediumVariant.hashCode()
        result = 31 * result + labelSmallRegular.hashCode()
        result = 31 * result + labelMediumRegular.hashCode()
        result = 31 * result + labelSmallSemiBold.hashCode()
        result = 31 * result + labelStandardBold.hashCode()
        result = 31 * result + links.hashCode()
        result = 31 * result + linkButtonsLabel.hashCode()
        result = 31 * result + annotations.hashCode()
        result = 31 * result + title3Standard.hashCode()
        result = 31 * result + title3StandardBold.hashCode()
        result = 31 * result + title3Inter.hashCode()
        result = 31 * result + title3InterBold.hashCode()
        result = 31 * result + extraLargeTitle.hashCode()
        result = 31 * result + xExtraLargeTitle.hashCode()
        // Depends on every TextStyle's own hashCode, so the result changes whenever any token used
        // to build a style changes.
        return result
    }

    /**
     * Concatenates each base style's own TextStyle.toString in declaration order, in the form
     * name=value. Aliases are not printed. The separators sit at the start or end of each piece,
     * so editing one piece means keeping the comma and the equals sign on the correct side of the
     * split.
     */
    override fun toString(): String =
        "ExtendedTypography(headingExtraLargeClassicBold=$headingExtraLargeClassicBold, headingLargeClassicBold=$headingLargeClassicBold" +
            ", headingLargeStriped=$headingLargeStriped, headlineMediumStandardBold=$headlineMediumStandardBold, headlineMediumClassic=$headlineMediumClassic" +
            ", headlineMediumClassicBold=$headlineMediumClassicBold, headlineMediumStriped=$headlineMediumStriped, headlineMediumStripedBold=" +
            "$headlineMediumStripedBold, headlineMediumInter=$headlineMediumInter, headlineMediumInterBold=$headlineMediumInterBold, headlineSmallStandardBold=" +
            "$headlineSmallStandardBold, headlineSmallClassic=$headlineSmallClassic, headlineSmallClassicBold=$headlineSmallClassicBold, headlineSmallStriped=$headlineSmallStriped" +
            ", headlineSmallStripedBold=$headlineSmallStripedBold, headlineSmallInter=$headlineSmallInter, headlineSmallInterBold=$headlineSmallInterBold" +
            ", titleLargeStandardBold=$titleLargeStandardBold, titleLargeClassic=$titleLargeClassic, titleBannerClassic=$titleBannerClassic" +
            ", titleLargeClassicBold=$titleLargeClassicBold, titleLargeStriped=$titleLargeStriped, titleLargeStripedBold=$titleLargeStripedBold" +
            ", titleLargeInter=$titleLargeInter, titleLargeInterBold=$titleLargeInterBold, titleMediumInterBold=$titleMediumInterBold" +
            ", bodyLargeSemiBold=$bodyLargeSemiBold, bodyLargeNormal=$bodyLargeNormal, bodyMediumSemiBold=$bodyMediumSemiBold" +
            ", titleExtraLargeSemiBold=$titleExtraLargeSemiBold, bodySmallBold=$bodySmallBold, bodyMediumBold=$bodyMediumBold" +
            ", bodyMediumBoldVariant=$bodyMediumBoldVariant, labelSmallLight=$labelSmallLight, bodySmallNormal=$bodySmallNormal" +
            ", labelMediumVariantRegular=$labelMediumVariantRegular, labelMediumVariant=$labelMediumVariant, labelSmallRegular=$labelSmallRegular" +
            ", labelMediumRegular=$labelMediumRegular, labelSmallSemiBold=$labelSmallSemiBold, labelStandardBold=$labelStandardBold, links=" +
            "$links, linkButtonsLabel=$linkButtonsLabel, annotations=$annotations, title3Standard=$title3Standard" +
            ", title3StandardBold=$title3StandardBold, title3Inter=$title3Inter, title3InterBold=$title3InterBold, extraLargeTitle=" +
            "$extraLargeTitle, xExtraLargeTitle=$xExtraLargeTitle)"
}
