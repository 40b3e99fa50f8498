// Written from its callers (the TV SDK list).
package com.lansano.otpublishers.headless.UI.UIProperty

/** The TV SDK list's title, background and close icon (whose filterVisibility shows the filter icon). */
class SdkListProperty(
    val title: String? = null,
    val backgroundColor: String? = null,
    val closeIconProperty: CloseIconProperty? = CloseIconProperty()
)
