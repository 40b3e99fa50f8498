// Written from its callers (the preference centre, the TV consent screens).
package com.lansano.otpublishers.headless.UI.Helper

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Internal.Event.EventPayload
import com.lansano.otpublishers.headless.Internal.Event.EventTracker
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty
import com.lansano.otpublishers.headless.UI.UIProperty.MenuProperty
import com.lansano.otpublishers.headless.cmp.ui.ColorParser

object TextViewUtils {
    /** Text and its icons in the colour ("#RRGGBB"). */
    @JvmStatic
    fun applyTextColor(textView: TextView, color: String) {
        val parsed = Color.parseColor(color)
        textView.setTextColor(parsed)
        textView.compoundDrawableTintList = ColorStateList.valueOf(parsed)
    }

    /**
     * The TV screens' action for a released remote key: 21 select (centre or enter), 23 back;
     * -1 for any other key and for a key pressed down.
     */
    @JvmStatic
    fun getKeyAction(keyCode: Int, event: KeyEvent): Int {
        if (event.action != KeyEvent.ACTION_UP) return -1
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> 21
            KeyEvent.KEYCODE_BACK -> 23
            else -> -1
        }
    }

    /**
     * A TV screen's interaction ("SDKList - Allow All", "SDKList - Confirm", "SDK_LIST_CLOSE", ...):
     * the SDK stores consent as the interaction says (saveConsent), and the listeners hear of an Allow All,
     * Reject All or Confirm.
     */
    @JvmStatic
    fun sendEvent(
        activity: FragmentActivity?,
        sdk: OTPublishersHeadlessSDK?,
        eventTracker: EventTracker?,
        eventName: String?,
        configuration: OTConfiguration?
    ) {
        if (activity == null || eventName.isNullOrEmpty()) return
        (sdk ?: OTPublishersHeadlessSDK(activity)).saveConsent(eventName)
        val type = when {
            eventName.endsWith("Allow All") -> 8
            eventName.endsWith("Reject All") -> 9
            eventName.endsWith("Confirm") -> 10
            else -> return
        }
        UiHelper.sendEvent(EventPayload(type).also { it.eventName = eventName }, eventTracker)
    }

    /**
     * A TV filter: focused in the focus colours, selected in the filter colour with the menu's text
     * colour, else in the button's colours.
     */
    @JvmStatic
    fun applyFilterStyle(hasFocus: Boolean, view: View, isSelected: Boolean, property: ButtonProperty?, menu: MenuProperty?) {
        val (background, text) = when {
            hasFocus -> property?.focusBackgroundColor to property?.focusTextColor
            isSelected -> property?.filterColor to menu?.textColor
            else -> property?.buttonColor to property?.textColor
        }
        view.background?.setTint(ColorParser.parseColor(Color.BLACK, background))
        tintContent(view, ColorParser.parseColor(Color.GRAY, text))
    }

    /** An icon button: focused in the focus colours, else its icon in [textColor] on no background. */
    @JvmStatic
    fun applyIconStyle(hasFocus: Boolean, property: ButtonProperty, button: ImageButton, textColor: String?) {
        if (hasFocus) {
            button.background?.setTint(ColorParser.parseColor(Color.BLACK, property.focusBackgroundColor))
            button.imageTintList = ColorStateList.valueOf(ColorParser.parseColor(Color.GRAY, property.focusTextColor))
        } else {
            button.background?.setTint(Color.TRANSPARENT)
            button.imageTintList = ColorStateList.valueOf(ColorParser.parseColor(Color.GRAY, textColor))
        }
    }

    /** A button in its focus colours while focused, else in its own colours. */
    @JvmStatic
    fun applyFocusColors(hasFocus: Boolean, button: Button, property: ButtonProperty?) {
        property ?: return
        val background = if (hasFocus && !property.focusBackgroundColor.isNullOrEmpty()) property.focusBackgroundColor else property.buttonColor
        val text = if (hasFocus && !property.focusTextColor.isNullOrEmpty()) property.focusTextColor else property.textColor
        button.background?.setTint(ColorParser.parseColor(Color.BLACK, background))
        button.setTextColor(ColorParser.parseColor(Color.GRAY, text))
    }

    /** A button's text, visibility and colours from its property. */
    @JvmStatic
    fun applyButtonProperty(property: ButtonProperty, button: Button) {
        button.text = property.text
        button.visibility = property.visibility
        applyFocusColors(false, button, property)
    }

    /** A customised button: its text colour on the screen's background. */
    @JvmStatic
    fun applyCustomColors(button: Button, textColor: String?, backgroundColor: String?) {
        button.setTextColor(ColorParser.parseColor(Color.GRAY, textColor))
        button.background?.setTint(ColorParser.parseColor(Color.BLACK, backgroundColor))
    }

    /** A customised button: focused in the focus colours, else as [applyCustomColors]. */
    @JvmStatic
    fun applyCustomFocusColors(hasFocus: Boolean, button: Button, property: ButtonProperty, textColor: String?, backgroundColor: String?) {
        if (hasFocus) applyFocusColors(true, button, property) else applyCustomColors(button, textColor, backgroundColor)
    }

    /** The sheet's root hands the remote's focus to its controls. */
    @JvmStatic
    fun setupRootView(view: View, activity: FragmentActivity?) {
        (view as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    /** A colour as "#RRGGBB": trimmed, with its "#", short forms ("#FFF") written out. */
    @JvmStatic
    fun normalizeColor(color: String): String {
        val hex = color.trim().removePrefix("#")
        val full = if (hex.length == 3) hex.map { "$it$it" }.joinToString("") else hex
        return "#$full"
    }

    private fun tintContent(view: View, color: Int) {
        when (view) {
            is Button -> view.setTextColor(color)
            is ImageButton -> view.imageTintList = ColorStateList.valueOf(color)
        }
    }
}
