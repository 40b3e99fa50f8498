// Written from its callers (the preference centre and the TV consent screens).
package com.lansano.otpublishers.headless.accessibility

import android.app.Activity
import android.content.Context
import android.view.View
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

    /** The view holding the focus while accessibility services are on; null when they are off. */
    @JvmStatic
    fun focusedView(context: Context): View? =
        (context as? Activity)?.currentFocus?.takeIf { isAccessibilityEnabled(context) }

    @JvmStatic
    fun getAccessibilityManager(context: Context): AccessibilityManager? =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

    /** Accessibility services are on; false without a context. */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context?): Boolean =
        context?.let { getAccessibilityManager(it)?.isEnabled } == true

    @JvmStatic
    fun isTouchExplorationEnabled(context: Context): Boolean =
        getAccessibilityManager(context)?.isTouchExplorationEnabled == true

    /** TalkBack (a screen reader) is on. */
    @JvmStatic
    fun isTalkBackEnabled(context: Context): Boolean = isScreenReaderEnabled(context)

    /**
     * An alphabet filter's description: the filter label and its letters ("A_F" read "A to F"), with
     * the selected label when it is applied and a screen reader reads it.
     */
    @JvmStatic
    fun buildFilterDescription(
        filterLabel: String, letters: String, selectedLabel: String,
        isTalkBackEnabled: Boolean, isFocused: Boolean, isSelected: Boolean
    ): String {
        val range = letters.split("_").joinToString(" to ")
        val base = listOf(filterLabel, range).filter { it.isNotEmpty() }.joinToString(" ")
        return if (isTalkBackEnabled && isSelected) "$base, $selectedLabel" else base
    }

    /** The filter icon's description, with the selected label when purposes are applied and a screen reader reads it. */
    @JvmStatic
    fun buildFilterIconDescription(
        filterLabel: String, isTalkBackEnabled: Boolean, isFocused: Boolean, isSelected: Boolean, selectedLabel: String
    ): String = if (isTalkBackEnabled && isSelected) "$filterLabel, $selectedLabel" else filterLabel
}
