// Written from its callers (the preference centre).
package com.lansano.otpublishers.headless.accessibility

object AccessibilityHelper {
    /** The text, then the suffix (such as "opens in a browser") when there is one. */
    @JvmStatic
    fun buildContentDescription(text: String?, suffix: String?): String =
        if (suffix.isNullOrEmpty()) text.orEmpty() else "${text.orEmpty()}. $suffix"
}
