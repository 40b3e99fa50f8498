package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The fixed colour set of the theme (lightColors and darkColors in ColorScheme.kt): two Material 3
 * schemes, then the app's colours in the order those lists give them.
 */
@Immutable
class Colors(
    val materialScheme: ColorScheme,
    val materialSchemeAlt: ColorScheme,
    val color1: Color,
    val color2: Color,
    val color3: Color,
    val color4: Color,
    val color5: Color,
    val color6: Color,
    val color7: Color,
    val color8: Color,
    val color9: Color,
    val color10: Color,
    val color11: Color,
    val color12: Color,
    val color13: Color,
    val color14: Color,
    val color15: Color,
    val color16: Color,
    val color17: Color,
    val color18: Color,
    val color19: Color,
    val color20: Color,
    val color21: Color,
    val color22: Color,
    val color23: Color,
    val color24: Color,
    val color25: Color,
    val color26: Color,
    val color27: Color,
    val color28: Color,
    val color29: Color,
    val color30: Color,
    val color31: Color,
    val color32: Color,
    val color33: Color,
    val color34: Color,
    val color35: Color,
    val color36: Color,
    val color37: Color,
    val color38: Color,
    val color39: Color,
    val color40: Color,
    val color41: Color,
    val color42: Color,
    val color43: Color,
    val color44: Color,
    val color45: Color,
    val color46: Color,
    val color47: Color,
    val color48: Color,
    val color49: Color,
    val color50: Color,
    val color51: Color,
    val color52: Color,
    val color53: Color,
    val color54: Color,
    val color55: Color,
    val color56: Color,
    val color57: Color,
    val color58: Color,
    val color59: Color,
    val color60: Color,
    val color61: Color,
    val color62: Color,
    val color63: Color,
    val color64: Color,
    val color65: Color,
    val color66: Color,
    val color67: Color,
    val color68: Color,
    val color69: Color,
    val color70: Color,
    val color71: Color,
    val color72: Color,
    val color73: Color,
    val color74: Color,
    val color75: Color,
    val color76: Color,
    val color77: Color,
    val color78: Color,
    val color79: Color,
    val color80: Color,
    val color81: Color,
    val color82: Color,
    val color83: Color,
) {
    // The colour roles screens read, each one of the named colours of ColorScheme.kt.
    val accentA: Color get() = forest
    val accentF: Color get() = forest
    val activeBorder: Color get() = navy
    val activeText: Color get() = navy
    val alertDescriptionText: Color get() = coolGray
    val alertRed: Color get() = coolGray
    val androidHintText: Color get() = steel
    val announcementText: Color get() = navy
    val anthracite: Color get() = navy
    @get:JvmName("getBackground") val background: Color get() = white
    val backgroundColor: Color get() = white
    val backgroundPrimary: Color get() = white
    val bannerBackground: Color get() = white
    val bannerText: Color get() = navy
    val baseAlternate: Color get() = navy
    val baseBlack: Color get() = black
    val baseErrorRed: Color get() = coolGray
    val baseMediumGrey: Color get() = steel
    val basePrimaryBackgroundColor: Color get() = white
    val baseTextColor: Color get() = navy
    val black: Color get() = com.pelvarel.mobileapp.core.designsystem.theme.black
    val bodyText: Color get() = steel
    val border: Color get() = lightGray
    val borderActive: Color get() = navy
    val borderDefault: Color get() = lightGray
    val borderError: Color get() = coolGray
    val borderFocused: Color get() = forest
    val borderHighlight: Color get() = tone13
    val borderNeutral: Color get() = lightGray
    val borderSelected: Color get() = navy
    val brandPrimary: Color get() = navy
    val buttonBackground: Color get() = navy
    val buttonContainer: Color get() = navy
    val buttonContent: Color get() = white
    val buttonPrimaryContainer: Color get() = navy
    val buttonPrimaryContent: Color get() = white
    val buttonText: Color get() = white
    val captionText: Color get() = steel
    val cardBackground: Color get() = white
    val chipText: Color get() = navy
    val completedProgress: Color get() = navy
    val contentBackground: Color get() = navy
    val cursor: Color get() = forest
    val defaultBackground: Color get() = white
    val disabled: Color get() = silver
    val disabledPrimary: Color get() = silver
    val disabledText: Color get() = silver
    val divider: Color get() = lightGray
    val dividerColor: Color get() = lightGray
    val dividerSecondary: Color get() = lightGray
    val emptyStateText: Color get() = navy
    @get:JvmName("getEmptyStateTint") val emptyStateTint: Color get() = navy
    @get:JvmName("getError") val error: Color get() = coolGray
    val errorBorder: Color get() = coolGray
    val errorColor: Color get() = coolGray
    val errorText: Color get() = coolGray
    val fieldBackground: Color get() = white
    @get:JvmName("getFilledStateTint") val filledStateTint: Color get() = navy
    val freeShippingHighlight: Color get() = tone13
    val gradientEnd: Color get() = navy
    val gradientStart: Color get() = tone13
    val greenCheckboxTintColor: Color get() = navy
    val headerText: Color get() = navy
    val headingText: Color get() = navy
    val headlineColor: Color get() = navy
    val highlightBackground: Color get() = tone13
    val icon: Color get() = navy
    val iconActive: Color get() = navy
    val iconBackground: Color get() = navy
    val iconBasePrimary: Color get() = navy
    val iconColor: Color get() = navy
    val iconDefault: Color get() = navy
    val iconInactive: Color get() = silver
    val iconInfo: Color get() = forest
    @get:JvmName("getIconPrimary") val iconPrimary: Color get() = navy
    val iconSecondary: Color get() = steel
    val iconTint: Color get() = navy
    val imageBackground: Color get() = white
    val imagePlaceholder: Color get() = steel
    val inactive: Color get() = silver
    val inactiveBorder: Color get() = silver
    val inactiveLine: Color get() = silver
    val inactiveText: Color get() = silver
    val inputBackground: Color get() = white
    val interactive300: Color get() = navy
    val labelColor: Color get() = navy
    val labelText: Color get() = navy
    val link: Color get() = forest
    val loadingIndicator: Color get() = navy
    val lowContrastTwo: Color get() = navy
    val neutral: Color get() = steel
    val onBackground: Color get() = navy
    val onPrimary: Color get() = white
    @get:JvmName("getOnSurface") val onSurface: Color get() = navy
    val optionText: Color get() = navy
    @get:JvmName("getOutline") val outline: Color get() = lightGray
    @get:JvmName("getOutlineVariant") val outlineVariant: Color get() = lightGray
    val pendingLabel: Color get() = navy
    val pendingProgress: Color get() = navy
    val placeholderBackground: Color get() = steel
    val placeholderText: Color get() = steel
    val primary: Color get() = navy
    val primaryButtonBackground: Color get() = navy
    val primaryButtonContent: Color get() = white
    val primaryButtonDefaultFill: Color get() = white
    val primaryText: Color get() = navy
    val radioDisabled: Color get() = silver
    val radioDisabledSelected: Color get() = silver
    val radioSelected: Color get() = navy
    val radioUnselected: Color get() = silver
    val screenBackground: Color get() = white
    val secondaryAction: Color get() = navy
    val secondaryButtonBorder: Color get() = navy
    val secondaryButtonText: Color get() = navy
    val secondaryText: Color get() = steel
    val secondaryTextColor: Color get() = steel
    val sectionBackground: Color get() = white
    val sectionTitleText: Color get() = navy
    val selectedBackground: Color get() = navy
    val selectedBorder: Color get() = navy
    val selectedRowBackground: Color get() = navy
    val selectedRowText: Color get() = navy
    val selectedSecondaryText: Color get() = navy
    val selectedText: Color get() = navy
    val subtitleText: Color get() = steel
    val subtleTextColor: Color get() = steel
    @get:JvmName("getSurface") val surface: Color get() = white
    val surfaceBackground: Color get() = white
    val surfaceDefault: Color get() = white
    val surfaceFocused: Color get() = forest
    val tabIndicator: Color get() = navy
    val tertiaryBackground: Color get() = slate
    val tertiaryButtonText: Color get() = white
    val textAccent: Color get() = forest
    val textAction: Color get() = white
    val textColor: Color get() = navy
    val textDefault: Color get() = navy
    val textFieldBackground: Color get() = navy
    val textHeading: Color get() = navy
    val textHighlight: Color get() = navy
    val textLink: Color get() = forest
    @get:JvmName("getTextPrimary") val textPrimary: Color get() = navy
    @get:JvmName("getTextSecondary") val textSecondary: Color get() = steel
    val textStrong: Color get() = navy
    val textSubtle: Color get() = steel
    @get:JvmName("getTextTertiary") val textTertiary: Color get() = slate
    val textWarning: Color get() = crimson
    val tileBorder: Color get() = lightGray
    val titleText: Color get() = navy
    val topBarActionIcon: Color get() = white
    val topBarTitle: Color get() = navy
    val uiBackground: Color get() = white
    val uiBrightBase: Color get() = white
    val unselectedText: Color get() = silver
    val utilityError: Color get() = coolGray
    val utilitySuccess: Color get() = deepBlue
    val vivid: Color get() = navy
    val walletActionColor: Color get() = white
    val walletLabelColor: Color get() = navy
    val walletTextColor: Color get() = navy
    val white: Color get() = com.pelvarel.mobileapp.core.designsystem.theme.white

    // Groups of roles, read as colors.text.primary, colors.palette.accent and so on.
    val action: ColorRoles get() = ColorRoles
    val backgroundColors: ColorRoles get() = ColorRoles
    val base: ColorRoles get() = ColorRoles
    val brand: ColorRoles get() = ColorRoles
    val colorScheme: ColorRoles get() = ColorRoles
    val colorSchemeA: ColorRoles get() = ColorRoles
    val content: ColorRoles get() = ColorRoles
    val feedback: ColorRoles get() = ColorRoles
    val header: ColorRoles get() = ColorRoles
    val inputBorder: ColorRoles get() = ColorRoles
    val palette: ColorRoles get() = ColorRoles
    val primaryPalette: ColorRoles get() = ColorRoles
    val scheme: ColorRoles get() = ColorRoles
    val secondary: ColorRoles get() = ColorRoles
    val secondaryPalette: ColorRoles get() = ColorRoles
    val selection: ColorRoles get() = ColorRoles
    val semantic: ColorRoles get() = ColorRoles
    val storeMarker: ColorRoles get() = ColorRoles
    val text: ColorRoles get() = ColorRoles
}

/**
 * The roles read through the groups of FLTheme.colors (colors.text.primary, colors.palette.accent...),
 * each one of the named colours of ColorScheme.kt.
 */
object ColorRoles {
    val accent: Color get() = forest
    val adobeAppId: Color get() = navy
    val alternate2: Color get() = navy
    val background: Color get() = white
    val backgroundPrimary: Color get() = white
    val base: Color get() = navy
    val black: Color get() = com.pelvarel.mobileapp.core.designsystem.theme.black
    val bodyText: Color get() = steel
    val border: Color get() = lightGray
    val buttonBackground: Color get() = navy
    val buttonContainer: Color get() = navy
    val buttonContent: Color get() = white
    val cardText: Color get() = navy
    val content: Color get() = navy
    val divider: Color get() = lightGray
    val error: Color get() = coolGray
    val failure: Color get() = coolGray
    val fill: Color get() = white
    val highlight: Color get() = tone13
    val highlighted: Color get() = tone13
    val icon: Color get() = navy
    val iconBackground: Color get() = navy
    val iconPrimary: Color get() = navy
    val iconTint: Color get() = navy
    val inputText: Color get() = navy
    val inverse: Color get() = white
    val label: Color get() = navy
    val link: Color get() = forest
    val loginBackground: Color get() = white
    val navigationBarBackground: Color get() = white
    val navigationIcon: Color get() = navy
    val neutral: Color get() = steel
    val onBackground: Color get() = navy
    val onFill: Color get() = white
    val onSurface: Color get() = navy
    val optionText: Color get() = navy
    val placeholder: Color get() = steel
    val primary: Color get() = navy
    val primaryText: Color get() = navy
    val S400: Color get() = teal
    val sale: Color get() = tone2
    val secondary: Color get() = steel
    val secondaryBackground: Color get() = ivory
    val sheetBackground: Color get() = ivory
    val surface: Color get() = white
    val tertiary: Color get() = slate
    val text: Color get() = navy
    val textAccent: Color get() = forest
    val textPrimary: Color get() = navy
    val textSecondary: Color get() = steel
    val title: Color get() = navy
}
