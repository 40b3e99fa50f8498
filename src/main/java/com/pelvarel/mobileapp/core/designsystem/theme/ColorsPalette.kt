package com.pelvarel.mobileapp.core.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * One palette of the theme: the FLColors values of the app's colour set, as raw ARGB Longs, taken
 * by name. AppTheme provides it as FLTheme.colorsPalette. The Color members name the roles that
 * screens read.
 */
@Immutable
class ColorsPalette(
    override val swatchA: Long,
    override val swatchB: Long,
    override val swatchC: Long,
    override val swatchD: Long,
    override val swatchE: Long,
    override val swatchF: Long,
    override val swatchG: Long,
    override val swatchH: Long,
    override val swatchI: Long,
    override val swatchJ: Long,
    override val swatchK: Long,
    override val swatchL: Long,
    override val swatchM: Long,
    override val swatchN: Long,
    override val swatchO: Long,
    override val swatchP: Long,
    override val swatchQ: Long,
    override val swatchR: Long,
    override val swatchS: Long,
    override val swatchT: Long,
    override val swatchU: Long,
    override val swatchV: Long,
    override val swatchW: Long,
    override val swatchX: Long,
    override val swatchY: Long,
    override val swatchZ: Long,
    override val swatchA0: Long,
    override val swatchB0: Long,
    override val swatchC0: Long,
    override val swatchD0: Long,
    override val swatchE0: Long,
    override val swatchF0: Long,
    override val swatchG0: Long,
    override val swatchH0: Long,
    override val swatchI0: Long,
    override val tintA: Long,
    override val tintB: Long,
    override val tintC: Long,
    override val tintD: Long,
    override val tintE: Long,
    override val tintF: Long,
    override val tintG: Long,
    override val tintH: Long,
    override val tintI: Long,
    override val tintJ: Long,
    override val tintK: Long,
    override val tintL: Long,
    override val tintM: Long,
    override val tintN: Long,
    override val tintO: Long,
    override val tintP: Long,
    override val tintQ: Long,
    override val tintR: Long,
    override val tintS: Long,
    override val tintT: Long,
    override val tintU: Long,
    override val tintV: Long,
    override val tintW: Long,
    override val tintX: Long,
    override val tintY: Long,
    override val tintZ: Long,
    override val tintA0: Long,
    override val tintB0: Long,
    override val tintC0: Long,
    override val tintD0: Long,
    override val tintE0: Long,
    override val tintF0: Long,
    override val tintG0: Long,
    override val tintH0: Long,
    override val tintI0: Long,
    override val tintJ0: Long,
    override val tintK0: Long,
    override val tintL0: Long,
    override val tintM0: Long,
    override val tintN0: Long,
    override val tintO0: Long,
    override val tintP0: Long,
    override val tintQ0: Long,
    override val tintR0: Long,
    override val tintS0: Long,
    override val tintT0: Long,
    override val tintU0: Long,
    override val tintV0: Long,
    override val tintW0: Long,
    override val tintX0: Long,
    override val tintY0: Long,
    override val tintZ0: Long,
) : FLColors {

    /** The colour AppTheme and the screens give the window's status bar. */
    val statusBarColor: Color get() = Color(swatchR)

    // The colour roles screens read, each one of the entries above.
    val absoluteBlack: Color get() = Color(tintK)
    @get:JvmName("getAccent") val accent: Color get() = Color(swatchE0)
    val accentColor: Color get() = Color(swatchE0)
    val accentContent: Color get() = Color(swatchE0)
    val action: Color get() = Color(tintZ)
    val actionIcon: Color get() = Color(tintZ)
    val actionPrimary: Color get() = Color(tintZ)
    val activeBorder: Color get() = Color(swatchR)
    @get:JvmName("getAlert") val alert: Color get() = Color(swatchJ)
    val alertRed: Color get() = Color(swatchJ)
    val alternateContent: Color get() = Color(swatchR)
    val awardedText: Color get() = Color(swatchR)
    @get:JvmName("getBackground") val background: Color get() = Color(tintZ)
    val backgroundColor: Color get() = Color(tintZ)
    val backgroundInverse: Color get() = Color(tintZ)
    @get:JvmName("getBackgroundPrimary") val backgroundPrimary: Color get() = Color(tintZ)
    val backgroundPrimaryColor: Color get() = Color(tintZ)
    @get:JvmName("getBackgroundSecondary") val backgroundSecondary: Color get() = Color(tintH0)
    val backgroundWhite: Color get() = Color(tintZ)
    val badgeText: Color get() = Color(swatchR)
    val bannerBackground: Color get() = Color(tintZ)
    val bannerText: Color get() = Color(swatchR)
    val baseBackground: Color get() = Color(tintZ)
    val baseWhite: Color get() = Color(tintZ)
    val black: Color get() = Color(tintK)
    val black100: Color get() = Color(tintK)
    val body: Color get() = Color(tintE)
    val bodyCopy: Color get() = Color(tintE)
    val bodyText: Color get() = Color(tintE)
    val boostsBackground: Color get() = Color(tintZ)
    val border: Color get() = Color(tintR)
    val borderActive: Color get() = Color(swatchR)
    val borderColor: Color get() = Color(tintR)
    @get:JvmName("getBorderDefault") val borderDefault: Color get() = Color(tintR)
    val borderInactive: Color get() = Color(tintZ0)
    val borderNeutral: Color get() = Color(tintR)
    val borderPrimary: Color get() = Color(tintR)
    val borderSecondary: Color get() = Color(tintR)
    val brand2: Color get() = Color(swatchX)
    val brandPrimary: Color get() = Color(swatchR)
    val btnAltSolidLabelRest: Color get() = Color(swatchR)
    val btnAltSolidRest: Color get() = Color(swatchR)
    val buttonBackground: Color get() = Color(swatchR)
    val buttonContainer: Color get() = Color(swatchR)
    val buttonContainerColor: Color get() = Color(swatchR)
    val buttonContent: Color get() = Color(tintZ)
    val buttonContentColor: Color get() = Color(tintZ)
    val buttonPrimaryBackground: Color get() = Color(swatchR)
    val buttonPrimaryContent: Color get() = Color(tintZ)
    val buttonText: Color get() = Color(tintZ)
    val buttonTextColor: Color get() = Color(tintZ)
    val buttonTextLight: Color get() = Color(tintZ)
    val buttonTint: Color get() = Color(tintZ)
    val card: Color get() = Color(tintZ)
    val cardBackground: Color get() = Color(tintZ)
    val cardContainer: Color get() = Color(tintH0)
    val cardContainerColor: Color get() = Color(tintH0)
    val cellBackground: Color get() = Color(tintZ)
    val cellSelectedBackground: Color get() = Color(swatchR)
    val checkboxChecked: Color get() = Color(swatchR)
    val checkboxCheckmark: Color get() = Color(tintZ)
    val checkboxUnchecked: Color get() = Color(tintZ0)
    val checkmark: Color get() = Color(tintZ)
    val chipBackground: Color get() = Color(tintH0)
    val chipBorder: Color get() = Color(tintR)
    val chipContent: Color get() = Color(swatchR)
    val chipSelectedBackground: Color get() = Color(swatchR)
    val chipSelectedColor: Color get() = Color(swatchR)
    val chipText: Color get() = Color(swatchR)
    val circuitBackground: Color get() = Color(tintZ)
    val clearpayBackground: Color get() = Color(tintH0)
    val container: Color get() = Color(tintH0)
    val containerBackground: Color get() = Color(tintH0)
    val containerColor: Color get() = Color(tintH0)
    val containerHigh: Color get() = Color(tintH0)
    val content: Color get() = Color(swatchR)
    val contentColor: Color get() = Color(swatchR)
    val contentText: Color get() = Color(swatchR)
    val contentTextColor: Color get() = Color(swatchR)
    val countText: Color get() = Color(swatchR)
    val ctaTextColor: Color get() = Color(tintZ)
    val cursor: Color get() = Color(swatchE0)
    val customButtonContainer: Color get() = Color(swatchR)
    val customButtonContent: Color get() = Color(tintZ)
    val darkIndicatorColor: Color get() = Color(tintZ)
    val darkOnSurfaceColor: Color get() = Color(tintZ)
    val darkOnSurfaceVariantColor: Color get() = Color(tintZ)
    val defaultIcon: Color get() = Color(swatchR)
    val defaultTextAndIcon: Color get() = Color(swatchR)
    val descriptionColor: Color get() = Color(tintE)
    val descriptionSelected: Color get() = Color(swatchR)
    val descriptionText: Color get() = Color(tintE)
    val descriptionUnselected: Color get() = Color(tintZ0)
    val detailText: Color get() = Color(tintE)
    val dialogContainer: Color get() = Color(tintH0)
    val disabledAccent: Color get() = Color(tintZ0)
    val disabledButtonBackground: Color get() = Color(swatchR)
    val disabledCtaContainer: Color get() = Color(swatchR)
    val disabledCtaText: Color get() = Color(tintZ)
    val disabledText: Color get() = Color(tintZ0)
    val disabledTextColor: Color get() = Color(tintZ0)
    val discountText: Color get() = Color(swatchF)
    val divider: Color get() = Color(tintR)
    val dividerColor: Color get() = Color(tintR)
    val dividerInset: Color get() = Color(tintR)
    val dragHandle: Color get() = Color(tintZ)
    val dragHandleColor: Color get() = Color(tintZ)
    val error: Color get() = Color(swatchJ)
    val errorColor: Color get() = Color(swatchJ)
    val errorText: Color get() = Color(swatchJ)
    val errorTextColor: Color get() = Color(swatchJ)
    val fieldBackground: Color get() = Color(tintZ)
    val fieldBorder: Color get() = Color(tintR)
    val fieldPrimary: Color get() = Color(tintZ)
    val fieldSecondary: Color get() = Color(tintH0)
    val fieldText: Color get() = Color(swatchR)
    val fill: Color get() = Color(tintZ)
    @get:JvmName("getFilledIcon") val filledIcon: Color get() = Color(swatchR)
    val filterCountText: Color get() = Color(swatchR)
    val filterIconTint: Color get() = Color(swatchR)
    val filterLabel: Color get() = Color(swatchR)
    val flxBackground: Color get() = Color(tintU)
    val flxColor: Color get() = Color(tintU)
    val flxText: Color get() = Color(tintU)
    val focusedBackground: Color get() = Color(tintH0)
    val focusedBorder: Color get() = Color(swatchE0)
    val foreground: Color get() = Color(swatchR)
    val fullTransparentBlack: Color get() = Color.Transparent
    val gradientEnd: Color get() = Color(swatchR)
    val grey: Color get() = Color(tintE)
    val headerBackground: Color get() = Color(tintZ)
    val headerContent: Color get() = Color(swatchR)
    val headerText: Color get() = Color(swatchR)
    val headingInverse: Color get() = Color(tintZ)
    val headingText: Color get() = Color(swatchR)
    val headlineText: Color get() = Color(swatchR)
    val heatAtomic: Color get() = Color(swatchR)
    val heatModerate: Color get() = Color(swatchR)
    val highlight: Color get() = Color(tintP)
    val highlightBackground: Color get() = Color(tintP)
    val highlightTextColor: Color get() = Color(swatchR)
    val icon: Color get() = Color(swatchR)
    val iconActive: Color get() = Color(swatchR)
    val iconBackground: Color get() = Color(swatchR)
    val iconColor: Color get() = Color(swatchR)
    val iconContainer: Color get() = Color(swatchR)
    val iconDefault: Color get() = Color(swatchR)
    val iconDisabled: Color get() = Color(tintZ0)
    val iconHighlight: Color get() = Color(tintP)
    val iconInactive: Color get() = Color(tintZ0)
    val iconInverse: Color get() = Color(tintZ)
    val iconPrimary: Color get() = Color(swatchR)
    val iconSecondary: Color get() = Color(tintE)
    @get:JvmName("getIconTint") val iconTint: Color get() = Color(swatchR)
    val imageBackground: Color get() = Color(tintZ)
    val imageBackgroundColor: Color get() = Color(tintZ)
    val imageTint: Color get() = Color(swatchR)
    val inactive: Color get() = Color(tintZ0)
    val inactiveBorder: Color get() = Color(tintZ0)
    val indicatorActive: Color get() = Color(swatchR)
    val info: Color get() = Color(swatchE0)
    val infoBackground: Color get() = Color(tintH0)
    val inputBackground: Color get() = Color(tintZ)
    val inputHint: Color get() = Color(tintE)
    val inputText: Color get() = Color(swatchR)
    val kind: Color get() = Color(swatchR)
    val labelColor: Color get() = Color(swatchR)
    val labelEnabled: Color get() = Color(swatchR)
    val LabelPrimary: Color get() = Color(swatchR)
    val labelText: Color get() = Color(swatchR)
    val lightGray: Color get() = Color(tintE)
    val lightOnSurfaceColor: Color get() = Color(swatchR)
    val lightOnSurfaceVariantColor: Color get() = Color(tintE)
    val lightThemePrimaryText: Color get() = Color(swatchR)
    val link: Color get() = Color(swatchE0)
    val linkBackground: Color get() = Color(tintH0)
    val linkColor: Color get() = Color(swatchE0)
    val linkText: Color get() = Color(swatchE0)
    val linkUnderline: Color get() = Color(swatchE0)
    val listText: Color get() = Color(swatchR)
    val loaderColor: Color get() = Color(swatchR)
    val mapMarker: Color get() = Color(tintZ)
    val mapMarkerLabel: Color get() = Color(swatchR)
    val messageTextColor: Color get() = Color(swatchR)
    val mutedIcon: Color get() = Color(swatchR)
    val navigationIcon: Color get() = Color(swatchR)
    val negative: Color get() = Color(swatchJ)
    val neutral: Color get() = Color(tintE)
    val neutralBackground: Color get() = Color(tintZ)
    val neutralHighContrast: Color get() = Color(tintE)
    val onAccent: Color get() = Color(tintZ)
    val onAccentColor: Color get() = Color(tintZ)
    val onBackground: Color get() = Color(swatchR)
    val onBackgroundSecondary: Color get() = Color(swatchR)
    val onHighlight: Color get() = Color(swatchR)
    val onNeutral: Color get() = Color(tintZ)
    val onPrimary: Color get() = Color(tintZ)
    val onPrimaryButton: Color get() = Color(tintZ)
    val onSecondary: Color get() = Color(tintZ)
    @get:JvmName("getOnSurface") val onSurface: Color get() = Color(swatchR)
    val onSurfaceAccent: Color get() = Color(swatchR)
    val onSurfaceVariant: Color get() = Color(tintE)
    val outline: Color get() = Color(tintR)
    val overlayBackground: Color get() = Color(tintZ)
    val overlayText: Color get() = Color(swatchR)
    val pagerIndicatorColor: Color get() = Color(swatchR)
    val passwordStrengthInvalid: Color get() = Color(swatchJ)
    val passwordStrengthMedium: Color get() = Color(swatchR)
    val passwordStrengthStrong: Color get() = Color(swatchR)
    val passwordStrengthWeak: Color get() = Color(swatchR)
    val persistentError: Color get() = Color(swatchJ)
    val phoneIconTint: Color get() = Color(swatchR)
    val placeholder: Color get() = Color(tintE)
    val placeholderBackground: Color get() = Color(tintE)
    val placeholderColor: Color get() = Color(tintE)
    @get:JvmName("getPlaceholderIcon") val placeholderIcon: Color get() = Color(tintE)
    val placeholderText: Color get() = Color(tintE)
    val pointsHighlightColor: Color get() = Color(tintP)
    val pointsTextColor: Color get() = Color(swatchR)
    val positive: Color get() = Color(tintT0)
    val price: Color get() = Color(swatchR)
    val priceTextColor: Color get() = Color(swatchR)
    @get:JvmName("getPrimary") val primary: Color get() = Color(swatchR)
    val primaryAction: Color get() = Color(tintZ)
    val primaryButtonBackground: Color get() = Color(swatchR)
    val primaryButtonContent: Color get() = Color(tintZ)
    val primaryText: Color get() = Color(swatchR)
    val primaryTextColor: Color get() = Color(swatchR)
    val productDescriptionTextColor: Color get() = Color(tintE)
    val productNameText: Color get() = Color(swatchR)
    val progressColor: Color get() = Color(swatchR)
    val progressIndicator: Color get() = Color(swatchR)
    val progressTrack: Color get() = Color(swatchR)
    val progressTrackColor: Color get() = Color(swatchR)
    val prompt: Color get() = Color(tintE)
    val promptBackground: Color get() = Color(tintE)
    val radioDisabled: Color get() = Color(tintZ0)
    val radioDisabledSelected: Color get() = Color(tintZ0)
    val radioDisabledUnselected: Color get() = Color(tintZ0)
    val radioSelected: Color get() = Color(swatchR)
    val radioSelectedColor: Color get() = Color(swatchR)
    val radioUnselected: Color get() = Color(tintZ0)
    val radioUnselectedColor: Color get() = Color(tintZ0)
    val ratingBar: Color get() = Color(tintP)
    val ratingStar: Color get() = Color(tintP)
    val ratingText: Color get() = Color(swatchR)
    val ratingTextColor: Color get() = Color(swatchR)
    val resultsCountText: Color get() = Color(swatchR)
    val saleText: Color get() = Color(swatchF)
    val screenBackground: Color get() = Color(tintZ)
    val secondary: Color get() = Color(tintE)
    val secondaryBackground: Color get() = Color(tintH0)
    val secondaryColor: Color get() = Color(tintE)
    val secondaryContainer: Color get() = Color(tintH0)
    val secondaryCtaColor: Color get() = Color(swatchR)
    val secondaryText: Color get() = Color(tintE)
    val secondaryTextColor: Color get() = Color(tintE)
    val sectionBackground: Color get() = Color(tintZ)
    val sectionHeader: Color get() = Color(swatchR)
    val sectionHeaderText: Color get() = Color(swatchR)
    val sectionTitle: Color get() = Color(swatchR)
    val selectedBorder: Color get() = Color(swatchR)
    val selectedChipBackground: Color get() = Color(swatchR)
    val selectedChipText: Color get() = Color(swatchR)
    val selectedIndicator: Color get() = Color(swatchR)
    val selectedRadio: Color get() = Color(swatchR)
    val selectedTabBorder: Color get() = Color(swatchR)
    val sheetBackground: Color get() = Color(tintH0)
    val sheetHandleBackground: Color get() = Color(tintH0)
    val socialBackground: Color get() = Color(tintZ)
    val sortLabelText: Color get() = Color(swatchR)
    val statusCanceled: Color get() = Color(swatchR)
    val statusIcon: Color get() = Color(swatchR)
    val statusText: Color get() = Color(swatchR)
    val stepIndicatorCompleted: Color get() = Color(swatchR)
    val stepIndicatorCurrent: Color get() = Color(swatchR)
    val stepIndicatorUpcoming: Color get() = Color(swatchR)
    val subtitle: Color get() = Color(tintE)
    val subtitleColor: Color get() = Color(tintE)
    val success: Color get() = Color(tintT0)
    val surface: Color get() = Color(tintZ)
    val surface4: Color get() = Color(tintZ)
    val surfaceBackground: Color get() = Color(tintZ)
    val surfaceColor: Color get() = Color(tintZ)
    val surfaceText: Color get() = Color(swatchR)
    val tabDetailsColor: Color get() = Color(tintE)
    val tabDetailsText: Color get() = Color(tintE)
    val tabTitleColor: Color get() = Color(swatchR)
    val tabTitleText: Color get() = Color(swatchR)
    val tertiary: Color get() = Color(tintM)
    val tertiaryText: Color get() = Color(tintM)
    val text: Color get() = Color(swatchR)
    val textAccent: Color get() = Color(swatchE0)
    val textColor: Color get() = Color(swatchR)
    val textDefaultColor: Color get() = Color(swatchR)
    val textDisabled: Color get() = Color(tintZ0)
    val textError: Color get() = Color(swatchJ)
    val textInputFocused: Color get() = Color(swatchE0)
    val textInputHelper: Color get() = Color(tintE)
    val textInputLabelRest: Color get() = Color(swatchR)
    val textInputRest: Color get() = Color(swatchR)
    val textInputValue: Color get() = Color(swatchR)
    val textInverse: Color get() = Color(tintZ)
    val textLink: Color get() = Color(swatchE0)
    val textLock: Color get() = Color(swatchR)
    val textMember: Color get() = Color(tintU)
    val textMuted: Color get() = Color(swatchR)
    val textOnDark: Color get() = Color(tintZ)
    val textOnImage: Color get() = Color(tintZ)
    @get:JvmName("getTextPlaceholder") val textPlaceholder: Color get() = Color(tintE)
    @get:JvmName("getTextPrimary") val textPrimary: Color get() = Color(swatchR)
    val textSale: Color get() = Color(swatchF)
    val textSecondary: Color get() = Color(tintE)
    val textSubdued: Color get() = Color(tintE)
    val textTertiary: Color get() = Color(tintM)
    val textTranslucent: Color get() = Color(swatchR)
    val The: Color get() = Color(swatchR)
    val tileBackground: Color get() = Color(tintH0)
    val tileBorder: Color get() = Color(tintR)
    val tileImageBackground: Color get() = Color(tintH0)
    val tileLabel: Color get() = Color(swatchR)
    val tileText: Color get() = Color(swatchR)
    val tileTitleText: Color get() = Color(swatchR)
    val tint: Color get() = Color(swatchR)
    val title: Color get() = Color(swatchR)
    val titleColor: Color get() = Color(swatchR)
    val titleText: Color get() = Color(swatchR)
    val titleTextColor: Color get() = Color(swatchR)
    val tooltipBackground: Color get() = Color(tintH0)
    val tooltipIcon: Color get() = Color(swatchR)
    val tooltipText: Color get() = Color(swatchR)
    val topBarContainer: Color get() = Color(tintH0)
    val topBarContent: Color get() = Color(swatchR)
    val topBarNavigationIcon: Color get() = Color(swatchR)
    val topBarTitle: Color get() = Color(swatchR)
    val track: Color get() = Color(tintR)
    val trackerActive: Color get() = Color(swatchR)
    val trackerInactive: Color get() = Color(tintZ0)
    val trackerInactiveBar: Color get() = Color(tintZ0)
    val transparent: Color get() = Color.Transparent
    val uiBackground: Color get() = Color(tintZ)
    val uiBackground100: Color get() = Color(tintH0)
    val uiBackgroundMedium: Color get() = Color(tintH0)
    @get:JvmName("getUnderline") val underline: Color get() = Color(swatchR)
    val unselectedRadio: Color get() = Color(tintZ0)
    val unselectedTextColor: Color get() = Color(tintZ0)
    val utility_4: Color get() = Color(swatchR)
    val validation: Color get() = Color(tintT0)
    val valueColor: Color get() = Color(swatchR)
    val warning: Color get() = Color(swatchT)
    val warningBackgroundColor: Color get() = Color(swatchT)
    val white: Color get() = Color(tintZ)
    val xL: Color get() = Color(swatchR)

    // The same palette under the group names screens read its roles through.
    val base: ColorsPalette get() = this
    val button: ColorsPalette get() = this
    val colors: ColorsPalette get() = this
    val colorScheme: ColorsPalette get() = this
    val palette: ColorsPalette get() = this
    val primaryButton: ColorsPalette get() = this
    val scheme: ColorsPalette get() = this
    val sheet: ColorsPalette get() = this
    val status: ColorsPalette get() = this
    val surfaces: ColorsPalette get() = this
}
