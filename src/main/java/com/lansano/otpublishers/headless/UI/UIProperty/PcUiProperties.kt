// Written from its callers (the preference centre): what the preference centre shows and how.
package com.lansano.otpublishers.headless.UI.UIProperty

import android.view.View

/** A link: its text, colour and address. */
class LinkProperty(
    val linkTextProperty: TextProperty = TextProperty(),
    private val linkColor: String? = null,
    val url: String? = null
) {
    fun getLinkColor(): String? = linkColor

    fun linkText(): String? = linkTextProperty.text
}

/** The preference centre's logo. */
class LogoProperty(
    val visibility: Int = View.GONE,
    val description: String? = null,
    val logoUrl: String? = null
)

/** A spoken description. */
class DescriptionProperty(private val description: String? = null) {
    fun getDescription(): String? = description
}

/** The close icon: visibility, spoken description and tint. */
class CloseIconProperty(
    val visibility: Int = View.VISIBLE,
    private val description: String? = null,
    val color: String? = null
) {
    /** Whether the TV SDK list shows its filter icon (the vendor list data's showFilterIcon). */
    var filterVisibility: Int = View.VISIBLE

    fun getDescription(): String? = description
}

/** Close as an icon, a text link or a button, and the divider under the title. */
class CloseButtonProperty(
    val closeIcon: CloseIconProperty = CloseIconProperty(),
    val buttonProperty: ButtonProperty = ButtonProperty(visibility = View.GONE),
    val useTextLink: Boolean = false,
    val dividerVisibility: Int = View.VISIBLE,
    /** The close button has its own colours (its text colour on the screen's background). */
    val isCustomized: Boolean = false
)

/** The TV lists' menu: a selected filter's colours and the list's background. */
class MenuProperty(
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val listBackgroundColor: String? = null
)

/** Texts, colours, buttons and links of the preference centre; texts left null are hidden. */
class PcUiProperties(
    val backgroundColor: String? = null,
    val summaryTitleTextProperty: TextProperty = TextProperty(),
    val summaryTitleDescriptionTextProperty: TextProperty = TextProperty(),
    val cookiePolicy: LinkProperty = LinkProperty(),
    val cookieDescriptionPrefix: String? = null,
    val cookieDescriptionSuffix: String? = null,
    val vendorSdkTitleTextProperty: TextProperty = TextProperty(),
    val showVendorsLink: LinkProperty = LinkProperty(),
    val showSdkLink: LinkProperty = LinkProperty(),
    val purposeTitleTextProperty: TextProperty = TextProperty(),
    val linkColor: String? = null,
    val accentColor: String? = null,
    val logoProperty: LogoProperty? = null,
    val acceptAllButtonProperty: ButtonProperty = ButtonProperty(),
    val rejectAllButtonProperty: ButtonProperty = ButtonProperty(),
    val confirmMyChoiceProperty: ButtonProperty = ButtonProperty(),
    val closeButtonProperty: CloseButtonProperty = CloseButtonProperty(),
    val sectionDividerColor: String? = null,
    val hideDividers: Boolean = false,
    val showDsId: String? = null,
    val dsIdTitleTextProperty: TextProperty = TextProperty(),
    val dsIdDescriptionTextProperty: TextProperty = TextProperty(),
    val dsIdTextProperty: TextProperty = TextProperty(),
    val timeStampTitleTextProperty: TextProperty = TextProperty(),
    val timeStampTextProperty: TextProperty = TextProperty(),
    val copyDsIdDescription: DescriptionProperty = DescriptionProperty(),
    val copySuccessMessage: String? = null,
    val sdkLevelOptOut: String? = null,
    val alwaysActiveText: TextProperty = TextProperty(),
    val vendorNameProperty: TextProperty = TextProperty(),
    val privacyLinkProperty: LinkProperty = LinkProperty(),
    val privacyLabel: String? = null,
    // The TV SDK list: its menu colours, title text, back button's description and filter labels.
    val menuProperty: MenuProperty = MenuProperty(),
    val textProperty: TextProperty = TextProperty(),
    val contentDescriptionProperty: DescriptionProperty = DescriptionProperty(),
    val filterLabel: String? = null,
    val selectedLabel: String? = null,
    val sdkFilterLabel: String? = null,
    val sdkListDescription: String? = null
)
