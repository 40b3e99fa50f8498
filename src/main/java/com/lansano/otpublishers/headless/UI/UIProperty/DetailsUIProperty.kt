// Written from its callers (the vendor-details screen and its lists).
package com.lansano.otpublishers.headless.UI.UIProperty

/** The colour of the screen's icons (the back arrow) and what its back arrow is announced as. */
class ContentDescriptionProperty(
    val color: String = "",
    private val description: String? = null
) {
    fun description(): String? = description
}

/**
 * Texts, colours and toggles of a details screen (the vendor's details): the title (vendor name),
 * the consent and legitimate-interest switch titles, the policy links, the section titles and
 * their rows ([textProperty] styles the rows of the purpose lists), the background and the
 * toggles' track, on and off colours ("#RRGGBB").
 */
class DetailsUIProperty(
    val backgroundColor: String? = null,
    val titleTextProperty: TextProperty = TextProperty(),
    val consentTitleTextProperty: TextProperty = TextProperty(),
    val legitInterestTitleTextProperty: TextProperty = TextProperty(),
    val linkProperty: LinkProperty = LinkProperty(),
    val detailsSummaryTitleTextProperty: TextProperty = TextProperty(),
    val detailsSummaryDescriptionTextProperty: TextProperty = TextProperty(),
    val textProperty: TextProperty = TextProperty(),
    val contentDescriptionProperty: ContentDescriptionProperty = ContentDescriptionProperty(),
    val toggleTrackColor: String? = null,
    val toggleOnColor: String? = null,
    val toggleOffColor: String? = null
)
