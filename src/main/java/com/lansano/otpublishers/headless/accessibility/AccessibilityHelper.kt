// Written from its callers (the preference centre and the TV consent screens).
package com.lansano.otpublishers.headless.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

object AccessibilityHelper {
    /** The text, then the suffix (such as "opens in a browser") when there is one. */
    @JvmStatic
    fun buildContentDescription(text: String?, suffix: String?): String =
        if (suffix.isNullOrEmpty()) text.orEmpty() else "${text.orEmpty()}. $suffix"

    /** A screen reader (such as TalkBack) is on: accessibility and touch exploration are enabled. */
    @JvmStatic
    fun isScreenReaderEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            ?: return false
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
