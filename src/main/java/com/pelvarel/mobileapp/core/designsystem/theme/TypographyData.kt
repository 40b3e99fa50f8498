/*
 * Holds the app's named text styles. The constructor takes one TextStyle per FLTypography role,
 * and the body declares many more styles that screens use by name. Each of these is an alias of
 * one of six roles, or a copy of one with its weight or decoration changed. Because the derived
 * styles are body properties, they are computed once at construction and are not part of equals,
 * hashCode, toString or the component functions. copy() rebuilds them from the new roles. AppTheme
 * supplies an instance through LocalTypographyData.
 */
package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * All 29 constructor roles are required and have no defaults, and two instances are equal exactly
 * when all 29 styles are equal.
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
) : FLTypography {
    // The styles screens read by their own names, each built on one of the roles above.
    val addressStyle: TextStyle = body1
    /**
     * A plain alias holds the very same TextStyle object as its role, so it always matches that
     * role, and a different body1 at construction moves every alias of it.
     */
    val agreementSpanText: TextStyle = body1
    val agreementText: TextStyle = body1
    val alertDescription: TextStyle = body1
    val alertListItem: TextStyle = body1
    /**
     * Only body1, title1H7, largeTitle2, headline2, callOut1 and linkButtonTitle feed this body;
     * the other 23 roles are reached only through the constructor properties.
     */
    val amount: TextStyle = title1H7
    val announcement: TextStyle = largeTitle2
    val appBarTitle: TextStyle = headline2
    val badgeText: TextStyle = callOut1
    val banner: TextStyle = largeTitle2
    val bannerTitle: TextStyle = largeTitle2
    val base: TextStyle = body1
    val body: TextStyle = body1
    /**
     * Each initializer reads only constructor properties and never another style in this body, so
     * the order of these declarations does not change any value.
     */
    val body3: TextStyle = body1
    val body_1_regular: TextStyle = body1
    val bodyActionOne: TextStyle = body1
    val bodyActionTwo: TextStyle = body1
    val bodyBanner: TextStyle = largeTitle2
    /**
     * copy replaces only the named field: bodyBold keeps body1's size, family and line height and
     * sets Bold, and if body1 is already Bold the values match but the object is new.
     */
    val bodyBold: TextStyle = body1.copy(fontWeight = TypographyTokens.weightBold)
    val bodyDescription: TextStyle = body1
    val bodyEmphasis: TextStyle = body1.copy(fontWeight = TypographyTokens.weightBold)
    val bodyEmphasized: TextStyle = body1.copy(fontWeight = TypographyTokens.weightBold)
    val bodyFive: TextStyle = body1
    val bodyLarge: TextStyle = body1
    val bodyLargeRegularLineHeight20: TextStyle = body1
    /**
     * Names do not follow sizes here: bodyMedium uses title1H7 while bodyLarge uses body1, so
     * which one is larger depends on the styles passed in.
     */
    val bodyMedium: TextStyle = title1H7
    val bodyRegular: TextStyle = body1
    val bodyS: TextStyle = body1
    val bodySecondary: TextStyle = body1
    /**
     * bodySmall and bodyXXS both alias callOut1, so they render the same.
     */
    val bodySmall: TextStyle = callOut1
    val bodySMediumDefault: TextStyle = title1H7
    val bodyStyle: TextStyle = body1
    val bodyText: TextStyle = body1
    val bodyTextLMedium: TextStyle = title1H7
    val bodyTextS: TextStyle = body1
    val bodyTextSMedium: TextStyle = title1H7
    val bodyTwo: TextStyle = body1
    val bodyXXS: TextStyle = callOut1
    val bold3: TextStyle = body1.copy(fontWeight = TypographyTokens.weightBold)
    /**
     * The button, tab, CTA and navigation styles all alias linkButtonTitle, so that one
     * constructor argument sets all of them together.
     */
    val button: TextStyle = linkButtonTitle
    val buttonLabel: TextStyle = linkButtonTitle
    val buttonStyle: TextStyle = linkButtonTitle
    val buttonTertiary: TextStyle = linkButtonTitle
    val buttonText: TextStyle = linkButtonTitle
    val buttonTextStyle: TextStyle = linkButtonTitle
    /**
     * caption and its variants alias callOut1 rather than any of the caption1 to caption5 roles.
     */
    val caption: TextStyle = callOut1
    val captionBold: TextStyle = callOut1.copy(fontWeight = TypographyTokens.weightBold)
    val captionSmall: TextStyle = callOut1
    val captionStyle: TextStyle = callOut1
    val captionText: TextStyle = callOut1
    val cardSubtitle: TextStyle = title1H7
    val cardTitle: TextStyle = title1H7
    val carouselTitle: TextStyle = title1H7
    val checkboxLabel: TextStyle = callOut1
    val chipLabel: TextStyle = callOut1
    val commonBody: TextStyle = body1
    val countLabel: TextStyle = callOut1
    val countText: TextStyle = callOut1
    val ctaLabel: TextStyle = linkButtonTitle
    val default: TextStyle = body1
    val descriptionStyle: TextStyle = body1
    val detail: TextStyle = callOut1
    val detailTextStyle: TextStyle = callOut1
    val discount: TextStyle = callOut1
    val display: TextStyle = largeTitle2
    val editStyle: TextStyle = body1
    val emptyState: TextStyle = body1
    val errorLabel: TextStyle = callOut1
    val errorText: TextStyle = callOut1
    val featureText: TextStyle = body1
    val filterCount: TextStyle = callOut1
    val flxStyle: TextStyle = callOut1
    val focusedLabel: TextStyle = callOut1
    /**
     * h1 maps to largeTitle2 and h3 to headline2, while headingH6 and h6Bold build on title1H7, so
     * the heading level in a name does not pick the role.
     */
    val h1: TextStyle = largeTitle2
    val h3: TextStyle = headline2
    val h6Bold: TextStyle = title1H7.copy(fontWeight = TypographyTokens.weightBold)
    val header: TextStyle = headline2
    val headerStyle: TextStyle = headline2
    val headerText: TextStyle = headline2
    val headerTitle: TextStyle = headline2
    val heading: TextStyle = headline2
    val headingH5: TextStyle = headline2
    val headingH6: TextStyle = title1H7
    val headingS: TextStyle = title1H7
    val headingSmall: TextStyle = title1H7
    val headingStyle: TextStyle = title1H7
    val headingXS: TextStyle = title1H7
    val headingXXS: TextStyle = title1H7
    /**
     * headline, headline3, headlineMedium and headlineSmall all alias headline2, so they render
     * alike whatever their names suggest.
     */
    val headline: TextStyle = headline2
    val headline3: TextStyle = headline2
    val headlineMedium: TextStyle = headline2
    val headlineSmall: TextStyle = headline2
    val headlineStyle: TextStyle = headline2
    val inputText: TextStyle = body1
    val itemCount: TextStyle = callOut1
    val itemTitle: TextStyle = title1H7
    val label: TextStyle = callOut1
    val labelLarge: TextStyle = body1
    /**
     * labelLink sets textDecoration to Underline, which replaces any decoration callOut1 carries
     * rather than adding to it; the same holds for the other link styles below.
     */
    val labelLink: TextStyle = callOut1.copy(textDecoration = TextDecoration.Underline)
    val labelMedium: TextStyle = callOut1
    val labelSmall: TextStyle = callOut1
    val labelStyle: TextStyle = callOut1
    val labelText: TextStyle = callOut1
    val link: TextStyle = body1.copy(textDecoration = TextDecoration.Underline)
    val linkMedium: TextStyle = title1H7.copy(textDecoration = TextDecoration.Underline)
    val linkStyle: TextStyle = body1.copy(textDecoration = TextDecoration.Underline)
    val linkText: TextStyle = body1.copy(textDecoration = TextDecoration.Underline)
    val markerLabel: TextStyle = callOut1
    val medium3: TextStyle = title1H7
    val message: TextStyle = body1
    val messageStyle: TextStyle = body1
    val messageTextStyle: TextStyle = body1
    val nameStyle: TextStyle = title1H7
    val navigationText: TextStyle = linkButtonTitle
    val nearbyStyle: TextStyle = body1
    val normalText: TextStyle = body1
    val normalTextBold: TextStyle = body1.copy(fontWeight = TypographyTokens.weightBold)
    val normalTextRegular: TextStyle = body1
    val optionAddress: TextStyle = title1H7
    /**
     * optionSelected and optionUnselected differ only in weight, SemiBold against title1H7's own,
     * so switching between them keeps the size and line height.
     */
    val optionSelected: TextStyle = title1H7.copy(fontWeight = TypographyTokens.weightSemiBold)
    val optionStyle: TextStyle = title1H7
    val optionUnselected: TextStyle = title1H7
    val overline: TextStyle = callOut1
    val overlineRegular: TextStyle = callOut1
    val paragraph1: TextStyle = largeTitle2
    val phoneStyle: TextStyle = body1
    val pickerItem: TextStyle = body1
    val pickupStyle: TextStyle = body1
    val placeholderStyle: TextStyle = body1
    val pointsStyle: TextStyle = body1
    val price: TextStyle = title1H7
    val priceText: TextStyle = title1H7
    val primaryButtonTextStyle: TextStyle = linkButtonTitle
    val primaryLabel: TextStyle = callOut1
    val productCategory: TextStyle = body1
    val productDetail: TextStyle = callOut1
    val productDetailsTitle: TextStyle = callOut1
    val productName: TextStyle = title1H7
    val productNameStyle: TextStyle = title1H7
    val productNameText: TextStyle = title1H7
    val productPrice: TextStyle = title1H7
    val productSubtitle: TextStyle = title1H7
    val productTitle: TextStyle = title1H7
    val ratingCount: TextStyle = callOut1
    val ratingLabel: TextStyle = callOut1
    val resultsCount: TextStyle = callOut1
    val rowTitle: TextStyle = title1H7
    val sectionHeader: TextStyle = headline2
    val sectionLabel: TextStyle = callOut1
    val sectionTitle: TextStyle = title1H7
    val selectedBody: TextStyle = body1.copy(fontWeight = TypographyTokens.weightSemiBold)
    val selectedLabel: TextStyle = callOut1.copy(fontWeight = TypographyTokens.weightSemiBold)
    val selectedOptionStyle: TextStyle = title1H7.copy(fontWeight = TypographyTokens.weightSemiBold)
    val sheetTitle: TextStyle = headline2
    val sizeCountLabel: TextStyle = callOut1
    val sizeLabel: TextStyle = callOut1
    val sortLabel: TextStyle = callOut1
    val storeNameStyle: TextStyle = title1H7
    /**
     * LineThrough likewise replaces title1H7's decoration, so keeping an underline as well would
     * take TextDecoration.combine.
     */
    val strikethroughPriceText: TextStyle = title1H7.copy(textDecoration = TextDecoration.LineThrough)
    val style6: TextStyle = body1
    val subHeader: TextStyle = headline2
    val subtitle: TextStyle = title1H7
    val subtitleBold: TextStyle = title1H7.copy(fontWeight = TypographyTokens.weightBold)
    val subtitleStyle: TextStyle = title1H7
    val subtitleText: TextStyle = title1H7
    val subtitleTextStyle: TextStyle = title1H7
    val tabDetails: TextStyle = linkButtonTitle
    val tabDetailsStyle: TextStyle = linkButtonTitle
    val tableHeading: TextStyle = headline2
    val tabText: TextStyle = linkButtonTitle
    val tabTitle: TextStyle = linkButtonTitle
    val tabTitleStyle: TextStyle = linkButtonTitle
    val tertiaryButton: TextStyle = linkButtonTitle
    val textDefault: TextStyle = body1
    val textLink: TextStyle = body1.copy(textDecoration = TextDecoration.Underline)
    val tileBody: TextStyle = callOut1
    val tileCaption: TextStyle = callOut1
    val tileLabel: TextStyle = callOut1
    val tileTitle: TextStyle = callOut1
    val title: TextStyle = title1H7
    val title1: TextStyle = title1H7
    val titleBanner: TextStyle = largeTitle2
    /**
     * titleLarge, titleMedium and titleSmall step through headline2, title1H7 and callOut1 in that
     * order.
     */
    val titleLarge: TextStyle = headline2
    val titleMedium: TextStyle = title1H7
    val titleSelectedStyle: TextStyle = title1H7.copy(fontWeight = TypographyTokens.weightSemiBold)
    val titleSmall: TextStyle = callOut1
    val titleSmallSemibold: TextStyle = callOut1.copy(fontWeight = TypographyTokens.weightSemiBold)
    val titleStyle: TextStyle = title1H7
    val titleText: TextStyle = title1H7
    val titleTextStyle: TextStyle = title1H7
    val toastTextStyle: TextStyle = body1
    val toolbarTitle: TextStyle = headline2
    val topBarTitle: TextStyle = headline2
    val unselectedLabel: TextStyle = callOut1
    val valueStyle: TextStyle = body1
    /**
     * None of the body styles is declared override, so they are members of TypographyData only,
     * and code holding a plain FLTypography reference reaches them only through the TypographyData
     * type, which is what LocalTypographyData provides.
     */
    val xsRegular: TextStyle = callOut1
}
